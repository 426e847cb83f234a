/*
 * Builds the event side menu from data stored in Realm. In onCreate it reads the event info and
 * the options whose IsShow key is true, and it keeps options that are not admin features in a
 * list. For admins it also loads the admin feature rows. When the view is created, that list feeds
 * the RecyclerView adapter, and the admin rows decide which admin entries get icons. Each click,
 * on a menu row or a fixed view, becomes a feature ID passed to the item click listener, except
 * the profile picture, the name and logout. The user name and photo come from preferences and are
 * refreshed whenever the fragment resumes while visible.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.EditPersonalProfileActivity;
import com.selvelor.selvelor_new.adapters.EventMenusAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment to display event level menus
 *
 */

public class EventLevelMenuFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Filled when the layout is bound and cleared on unbind, so these views are only usable
     * between those two points.
     */
    @BindView(R.id.text_view_logout)
    TextView mTextViewLogout;
    @BindView(R.id.recycler_view_menus)
    RecyclerView mRecyclerViewMenu;
    @BindView(R.id.text_view_app_version)
    TextView mTextViewVersion;
    @BindView(R.id.text_view_user_name)
    TextView mTextViewUserName;
    @BindView(R.id.circular_image_view_profile_pic)
    CircleImageView mCircleImageViewProfilePic;
    @BindView(R.id.button_view_user_profile)
    Button mButtonViewProfile;
    @BindView(R.id.linear_layout_admin_container)
    LinearLayout mLinearLayoutAdminContainer;
    @BindView(R.id.text_view_admin_add_people)
    TextView mTextViewAdminAddPeople;
    @BindView(R.id.text_view_admin_send_email)
    TextView mTextViewAdminSendEmail;
    @BindView(R.id.text_view_admin_send_notifications)
    TextView mTextViewAdminSendNotification;
    @BindView(R.id.linear_layout_powered_by_container)
    LinearLayout mLinearLayoutPoweredByContainer;
    @BindView(R.id.image_view_powered_by_icon)
    ImageView mImageViewPoweredBy;


    /**
     * The listener is set per instance by newInstance, or taken from the host in onAttach when the
     * system recreates the fragment. Click callbacks check it for null before use.
     */
    private OnItemClickListener mItemClickListener;
    private static final int REQUEST_CODE_ADD_REMOVE_INTERESTS = 1;


    private EventMenusAdapter mEventMenusAdapter;
    /**
     * Only row 0 is read; its admin flag decides whether the admin query runs and whether the
     * admin block is set up.
     */
    private RealmResults<EventInfoModel> mRealmResults;
    /**
     * Admin rows stay null for non-admins; the option results are queried with the key IsShow and
     * the value true.
     */
    private RealmResults<EventFeatureOptionsListModel> mRealmResultsAdminItems,
            mRealmResultEventOptions;
    /**
     * Menu rows actually shown; adapter positions index into this list, so onItemClick relies on
     * its order staying as built in onCreate.
     */
    private List<EventFeatureOptionsListModel> mListEventOptions;

    /**
     * Feature IDs treated as admin features, boxed because the Realm in() filter takes an Integer
     * array; isAdminFeature repeats the same three values.
     */
    private Integer[] mAdminFeatureItems = new Integer[]{42, 43, 44};


    /**
     * The arguments bundle is always empty. The only input is the listener, which is stored
     * in a field rather than in the bundle.
     */
    public static EventLevelMenuFragment newInstance(OnItemClickListener listener) {
        EventLevelMenuFragment eventLevelMenuFragment = new EventLevelMenuFragment();
        Bundle bundle = new Bundle();
        eventLevelMenuFragment.setArguments(bundle);
        eventLevelMenuFragment.mItemClickListener = listener;
        return eventLevelMenuFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mItemClickListener == null && context instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) context;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both queries run here, before onViewCreated reads their results, so the fields are ready
        // when the view is built.
        mRealmResults = getRealmDBUtility().getAllFields(EventInfoModel.class);
        mRealmResultEventOptions = getRealmDBUtility()
                .getAllFieldsWithKey(EventFeatureOptionsListModel.class,
                        true,
                        "IsShow");
        mListEventOptions = new ArrayList<>();


        // Assumes at least one EventInfoModel row is stored.
        if (mRealmResults.get(0).isIsAdmin()) {
            mRealmResultsAdminItems = getRealm().where(EventFeatureOptionsListModel.class)
                    .in("EventFeatureMasterID", mAdminFeatureItems).findAll();
        }


        // The first four options are skipped; admin features are shown separately
        for (int i = 4; i < mRealmResultEventOptions.size(); i++) {

            // With seven options whose IDs at indices 4, 5 and 6 are 12, 43 and 15, the list
            // becomes [12, 15]; with four or fewer options it stays empty.
            if (!isAdminFeature(mRealmResultEventOptions.get(i).getEventFeatureMasterID())) {
                mListEventOptions.add(mRealmResultEventOptions.get(i));
            }

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_menus;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTextViewVersion.setText(getString(R.string.string_app_version, "2.16"));

        mLinearLayoutPoweredByContainer.setVisibility(View.GONE);

        // Needs mListEventOptions already filled by onCreate, since the adapter is built from that
        // list.
        setupRecyclerView();


        // Same admin check as onCreate, so setAdminFeature only runs when the admin query was
        // made; for others the admin container keeps its layout visibility.
        if (mRealmResults.get(0).isIsAdmin()) {
            setAdminFeature();
        }


        // Places the drawable from CommonUtils.setNavIcon, built from the logout string at size 20
        // in the secondary text color, on the left side only.
        mTextViewLogout.setCompoundDrawablesWithIntrinsicBounds
                (CommonUtils.setNavIcon(getBaseActivity(),
                        getString(R.string.string_logout),
                        20,
                        R.color.colorSecondaryText), null, null, null
                );


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager page that is already resumed gets no new onResume when it becomes visible, so it
        // is called here to refresh the profile.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh for a resumed page the user cannot see; setUserVisibleHint triggers it
        // later.
        if (!getUserVisibleHint()) {
            return;
        }
        setupUserProfile();
    }

    private void setupUserProfile() {

        // The photo is loaded only when PHOTO_PATH is non-empty and differs from a fixed prefix
        // string; otherwise the image view keeps what it already shows.
        if (!CommonUtils.isEmptyString(PreferenceUtils.readString(
                "PHOTO_PATH", ""))
                &&
                !(PreferenceUtils.readString("PHOTO_PATH", "").equals
                        ("eventapp.example/UploadFiles/"))
                ) {
            // Loads the URL built by CommonUtils.urlPrefix, showing the placeholder while loading
            // and on error; fit() waits until the view is measured before scaling the image to it.
            Picasso.with(getActivity())
                    .load(!CommonUtils.isEmptyString(
                            CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH",
                                    "")))
                            ?
                            CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH",
                                    ""))
                            :
                            String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(mCircleImageViewProfilePic);
        }


        // Missing names read as empty, so with both unset the label shows a single space, and with
        // only FIRST_NAME set to A it shows A followed by a space.
        mTextViewUserName.setText(PreferenceUtils.readString("FIRST_NAME", "") + " "
                + PreferenceUtils.readString("LAST_NAME", ""));


    }

    /**
     * Setup for menus RecyclerView
     */
    private void setupRecyclerView() {
        mRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerViewMenu.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewMenu.addItemDecoration(new DividerItemDecoration(
                getBaseActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerViewMenu.setNestedScrollingEnabled(false);

        mEventMenusAdapter = new EventMenusAdapter(getBaseActivity(),
                mListEventOptions);
        mEventMenusAdapter.setClickListener(this);

        mRecyclerViewMenu.setAdapter(mEventMenusAdapter);

    }


    /**
     * Display Admin feature if exists
     */
    private void setAdminFeature() {
        // Null for non-admins and empty when none of IDs 42 to 44 are stored; in both cases the
        // container is left unchanged.
        if (mRealmResultsAdminItems != null && mRealmResultsAdminItems.size() > 0) {
            mLinearLayoutAdminContainer.setVisibility(View.VISIBLE);
            Iterator<EventFeatureOptionsListModel> iterator = mRealmResultsAdminItems.iterator();
            while (iterator.hasNext()) {

                // Each admin row sets the icon on its matching view: 42 add people, 43
                // notifications, 44 email; the query filtered on mAdminFeatureItems, so only these
                // IDs come back.
                switch (iterator.next().getEventFeatureMasterID()) {
                    case 42:
                        mTextViewAdminAddPeople.setCompoundDrawablesWithIntrinsicBounds
                                (CommonUtils.setNavIcon(getBaseActivity(),
                                        getString(R.string.string_admin_add_people),
                                        22,
                                        R.color.colorBlack), null, null, null
                                );
                        break;
                    case 43:
                        mTextViewAdminSendNotification.setCompoundDrawablesWithIntrinsicBounds
                                (CommonUtils.setNavIcon(getBaseActivity(),
                                        getString(R.string.string_admin_send_notification),
                                        22,
                                        R.color.colorBlack), null, null, null
                                );
                        break;
                    case 44:
                        mTextViewAdminSendEmail.setCompoundDrawablesWithIntrinsicBounds
                                (CommonUtils.setNavIcon(getBaseActivity(),
                                        getString(R.string.string_admin_send_email),
                                        22,
                                        R.color.colorBlack), null, null, null
                                );
                        break;

                }
            }
        }
    }

    /**
     * Click listener of all menus RecyclerView
     *
     * @param view     clicked View
     * @param position clicked position of View
     */
    @Override
    public void onItemClick(View view, int position) {
        // Sends the option's feature master ID rather than the adapter position, so the host
        // handles the same kind of IDs as the fixed views in clickEvents.
        if (mItemClickListener != null)
            mItemClickListener
                    .onItemClick(view, mListEventOptions.get(position)
                            .getEventFeatureMasterID());
    }


    /**
     * OnClick events of various views
     *
     * @param view from which click event is initiated
     */
    @OnClick({R.id.text_view_logout,
            R.id.button_view_user_profile,
            R.id.circular_image_view_profile_pic,
            R.id.text_view_user_name,
            R.id.text_view_admin_add_people,
            R.id.text_view_admin_send_notifications,
            R.id.text_view_admin_send_email,
            R.id.image_view_powered_by_icon})
    void clickEvents(View view) {

        switch (view.getId()) {

            // Fixed IDs let the host tell these views apart from menu rows: 99 for the profile
            // button, 101 for the powered-by icon.
            case R.id.button_view_user_profile:

                if (mItemClickListener != null)
                    mItemClickListener
                            .onItemClick(view,
                                    99);
                break;


            case R.id.circular_image_view_profile_pic:
            case R.id.text_view_user_name:

                // Picture and name bypass the listener and start the profile editor from the base
                // activity directly.
                getBaseActivity().startActivity(new Intent(getBaseActivity(),
                        EditPersonalProfileActivity.class));

                break;


            case R.id.image_view_powered_by_icon:
                if (mItemClickListener != null)
                    mItemClickListener
                            .onItemClick(view,
                                    101);
                break;


            // Admin views send the same IDs that isAdminFeature removes from the menu list, so
            // admin features reach the host only through these views.
            case R.id.text_view_admin_add_people:

                if (mItemClickListener != null)
                    mItemClickListener
                            .onItemClick(view,
                                    42);
                break;


            case R.id.text_view_admin_send_email:

                if (mItemClickListener != null)
                    mItemClickListener
                            .onItemClick(view,
                                    44);
                break;


            case R.id.text_view_admin_send_notifications:

                if (mItemClickListener != null)
                    mItemClickListener
                            .onItemClick(view,
                                    43);
                break;


            case R.id.text_view_logout:

                // Logout runs only when isNetworkConnected(true) reports a connection; otherwise
                // the click does nothing here.
                if (isNetworkConnected(true)) {
                    logout();
                }
                break;

        }

    }


    /**
     * Must list the same IDs as mAdminFeatureItems; an ID in the array but not here would show up
     * both in the menu list and as an admin entry.
     */
    private boolean isAdminFeature(int eventFeatureID) {
        switch (eventFeatureID) {
            case 42:
                return true;
            case 43:
                return true;
            case 44:
                return true;
            default:
                return false;
        }
    }

}
