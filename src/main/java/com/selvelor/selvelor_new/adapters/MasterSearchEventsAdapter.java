/*
 * Shows event search results as rows with a logo, name, start date and location, and on tap opens
 * the event screen, first downloading and storing that event's details when it differs from the
 * stored conference. Rows come from the events list of the MasterSearchModel given to the
 * constructor; onCreateViewHolder inflates a row and EventsViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills the row and attaches a click listener. That listener checks
 * connectivity and compares the tapped event's id with the CONFERENCE_ID preference. It then
 * either starts EventLevelActivity directly, or calls getEventInfo, replaces two Realm tables in
 * an async transaction, and only after that succeeds saves the new id and starts the activity. The
 * context is cast to BaseActivity when built and to MasterSearchActivity on tap.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MasterSearchEventsAdapter extends RecyclerView.Adapter<MasterSearchEventsAdapter.EventsViewHolder> {

    /**
     * Hosting activity, cast as needed for the Realm helper, the network check, the Realm instance
     * and toasts.
     */
    private Context mContext;
    private MasterSearchModel mMasterSearchModel;
    private RealmResults<LoginModel> mRealmResultsLogin;

    //constructor for the custom adapter.
    public MasterSearchEventsAdapter(Context context, MasterSearchModel masterSearchModel) {
        mContext = context;
        mMasterSearchModel = masterSearchModel;
        // The cast means the adapter can only be built with a BaseActivity as context.
        mRealmResultsLogin = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(LoginModel.class);
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row root's layout params are resolved.
        return new EventsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_master_search_events,
                                parent,
                                false)
        );
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {

        // Rows map one-to-one onto getEvents() entries, the same list getItemCount sizes.
        final MasterSearchModel.EventsModel eventsBean = (MasterSearchModel.EventsModel) mMasterSearchModel.getEvents().get(position);

        // A logo that is empty or exactly the bare prefix "selvelor.com/UploadFiles/" is treated
        // as missing, and the placeholder is shown instead.
        if (!CommonUtils.isEmptyString(eventsBean.getConferenceLogoSmall()) && !eventsBean.getConferenceLogoSmall().equals("selvelor.com/UploadFiles/")) {

            // urlPrefix turns the stored path into the load address; if that yields an empty
            // string, the placeholder's resource id is loaded as text instead. fit() sizes the
            // image to the view, which centerInside needs.
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(eventsBean.getConferenceLogoSmall())) ?
                            CommonUtils.urlPrefix(eventsBean.getConferenceLogoSmall()) : String.valueOf(R.drawable.ic_placeholder_24dp))
                    .centerInside()
                    .placeholder(R.drawable.ic_placeholder_24dp)
                    .error(R.drawable.ic_placeholder_24dp)
                    .fit()
                    .into(holder.mCircularImagePerson);
        } else {
            // Holders are recycled, so a load started for an earlier row could finish later and
            // overwrite this placeholder; cancelling prevents that.
            Picasso.with(mContext).cancelRequest(holder.mCircularImagePerson);
            holder.mCircularImagePerson.setImageResource(R.drawable.ic_placeholder_24dp);
        }

        holder.mTextViewEventName.setText(eventsBean.getConferenceName());

        // A null or empty date clears the text so a recycled row does not keep the previous
        // event's date.
        if (eventsBean.getStartDate() != null && !eventsBean.getStartDate().isEmpty()) {
            holder.mTextViewDate.setText(eventsBean.getStartDate());
        } else {
            holder.mTextViewDate.setText("");
        }

        // Same reset as for the date, applied to the location.
        if (eventsBean.getLocation() != null && !eventsBean.getLocation().isEmpty()) {
            holder.mTextViewLocation.setText(eventsBean.getLocation());
        } else {
            holder.mTextViewLocation.setText("");
        }

        // A new listener is set on every bind, capturing this row's eventsBean and replacing the
        // listener left by the holder's previous row.
        holder.mLlEventDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // check for internet connection
                if (((MasterSearchActivity)mContext).isNetworkConnected(true)) {
                    // 0 is returned when no conference was stored. Example: stored 12, tapping
                    // event 12 opens the event screen directly, while tapping event 15 takes the
                    // download path.
                    final int localConferenceID = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
                    final int liveConferenceID = eventsBean.getConferenceId();

                    // Same conference as stored: its data is taken to be in Realm already, so no
                    // request is made.
                    if (localConferenceID == eventsBean.getConferenceId()) {
                        mContext.startActivity(EventLevelActivity.getStartIntent(mContext));

                    } else {

                        // Request parameters are the stored user name and password plus the tapped
                        // conference id as a string.
                        final WeakHashMap<String, String> eventLevelDataMap = new WeakHashMap<>();
                        eventLevelDataMap.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
                        eventLevelDataMap.put("Password", PreferenceUtils.readString("PASSWORD", ""));
                        eventLevelDataMap.put("ConferenceId", String.valueOf(liveConferenceID));

                        EventLevelService.getRetrofit_v3(mContext)
                                .getEventInfo(eventLevelDataMap)
                                .enqueue(new Callback<JsonElement>() {
                                    @Override
                                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                        // Non-success responses are parsed into an APIError and
                                        // its message is toasted; transport failures reach
                                        // onFailure and are only logged.
                                        if (response.isSuccessful()) {

                                            JsonElement jsonElement = response.body();
                                            // Only a JSON object body is handled; any other body
                                            // shape ends the tap with no further action.
                                            if (jsonElement.isJsonObject()) {
                                                try {
                                                    // Converted from the Gson tree to org.json so the
                                                    // EventFeatureSettings array can be pulled out
                                                    // separately.
                                                    final JSONObject jsonObject = new JSONObject(jsonElement.toString());
                                                    ((MasterSearchActivity)mContext).getRealm().executeTransactionAsync(new Realm.Transaction() {
                                                        @Override
                                                        public void execute(Realm realm) {
                                                            // Both tables are emptied first so rows from the
                                                            // previously selected conference do not remain
                                                            // beside the new ones.
                                                            realm.delete(EventInfoModel.class);//deleting EventInfoModel realm table
                                                            realm.delete(EventFeatureOptionsListModel.class);//deleting EventFeatureOptionsListModel realm table
                                                            // The whole response object maps onto
                                                            // EventInfoModel. If EventFeatureSettings is
                                                            // missing, the JSONException is caught and the
                                                            // transaction still commits with event info but no
                                                            // feature rows.
                                                            realm.createOrUpdateObjectFromJson(EventInfoModel.class, jsonObject.toString());
                                                            try {
                                                                realm.createOrUpdateAllFromJson(
                                                                        EventFeatureOptionsListModel.class,
                                                                        jsonObject.getJSONArray("EventFeatureSettings").toString());
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }, () -> {

                                                        // The id is written only in the success callback, so
                                                        // a failed transaction keeps the old id and the next
                                                        // tap repeats the download.
                                                        PreferenceUtils.writeInteger("CONFERENCE_ID", liveConferenceID);
                                                        mContext.startActivity(EventLevelActivity.getStartIntent(mContext));
                                                    }, new Realm.Transaction.OnError() {
                                                        @Override
                                                        public void onError(Throwable error) {
                                                            // Transaction failed and was automatically canceled.
                                                        }
                                                    });

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                        } else {
                                            // The error body is parsed into an APIError so the
                                            // server's message can be shown.
                                            APIError error = ErrorUtils.parseError(response);
                                            ((MasterSearchActivity)mContext).showToast(error.message());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonElement> call, Throwable t) {
                                        t.printStackTrace();
                                    }
                                });
                    }
                }else {
                    ((MasterSearchActivity)mContext).isNetworkConnected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null model yields zero rows; when a model is present, getEvents() must be non-null.
        return mMasterSearchModel != null ? mMasterSearchModel.getEvents().size() : 0;
    }


    /**
     * Fields are package-visible and non-final so the binding class can assign and clear them.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_event_image)
        CircleImageView mCircularImagePerson;
        @BindView(R.id.search_event_name)
        TextView mTextViewEventName;
        @BindView(R.id.search_event_date)
        TextView mTextViewDate;
        @BindView(R.id.search_event_location)
        TextView mTextViewLocation;
        @BindView(R.id.ll_event_details)
        LinearLayout mLlEventDetails;

        EventsViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView; they are null until this runs, so it
            // stays in the constructor.
            ButterKnife.bind(this, itemView);
        }
    }

}
