package com.DRAVORA.BDCloud.Holders;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the place request: Gson turns it into {"data":[...places...]}.
 */
public class PlaceHolder {

    public List<PlaceDataHolder> data = new ArrayList<>();
}
