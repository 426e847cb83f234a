package com.selvelor.selvelor_new.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.resource.APIUrl;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Static helpers shared by the screens: text checks, date formats, icon-font glyphs, small views
 * and intents.
 */
public final class CommonUtils {

    /**
     * A mobile number: 10 to 13 digits, optionally after a leading "+" (spaces and hyphens
     * between them are left out first).
     */
    private static final String MOBILE_PATTERN = "\\+?\\d{10,13}";

    /**
     * The format of the slot dates given to {@link #getDateTimeInFormat(String)}. A date followed
     * by a time, as in "yyyy-MM-dd'T'HH:mm:ss", is read by its date part.
     */
    private static final String SLOT_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Never instantiated; the class only holds static methods.
     */
    private CommonUtils() {

    }

    /**
     * Tells whether a text is null or holds only white space.
     *
     * @param value the text
     * @return true when there is nothing to show
     */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Makes a full URL of a path the server gives without a scheme.
     *
     * @param path the path, e.g. "host/UploadFiles/photo.jpg"
     * @return the path after {@link APIUrl#IMAGES_BASE_URL}; a URL that has a scheme already as it
     * is; "" for an empty path
     */
    public static String urlPrefix(String path) {
        if (isEmptyString(path)) {
            return "";
        }
        String trimmed = path.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return APIUrl.IMAGES_BASE_URL + trimmed;
    }

    /**
     * Splits an e-mail address at its "@".
     *
     * @param email the address
     * @return [0] the part before the "@", [1] the domain ("" when there is no "@")
     */
    public static String[] checkEmailDomain(String email) {
        String[] parts = email.split("@", 2);
        if (parts.length < 2) {
            return new String[]{parts[0], ""};
        }
        return parts;
    }

    /**
     * Tells whether a text is an e-mail address.
     *
     * @param email the text
     * @return true for a valid address
     */
    public static boolean isEmailValid(String email) {
        return !isEmptyString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Tells whether a text is a mobile number: 10 to 13 digits, with an optional leading "+";
     * spaces and hyphens between the digits are allowed.
     *
     * @param mobile the text
     * @return true for a valid number
     */
    public static boolean isMobileValid(String mobile) {
        return !isEmptyString(mobile) && mobile.trim().replaceAll("[\\s-]", "").matches(MOBILE_PATTERN);
    }

    /**
     * Reads one part of a stored academic year, written as "2-Year,4-Semester": the parts are
     * separated by "," and each part is split again at "-".
     *
     * @param value the stored text
     * @param index the part, 0 for the year and 1 for the semester
     * @return the pieces of that part; [0] is its value
     */
    public static String[] splitString(String value, int index) {
        return value.split(",")[index].split("-");
    }

    /**
     * Turns the line breaks of a plain text into HTML breaks, so the text keeps its lines when it is
     * shown through {@link Html#fromHtml(String)}.
     *
     * @param text the text
     * @return the text with "&lt;br/&gt;" for each line break; "" for null
     */
    public static String replace(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }

    /**
     * The id of this device, sent with the login and poll requests.
     *
     * @param context the context
     * @return the ANDROID_ID of the device
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Writes a date again in another format.
     *
     * @param value      the date text
     * @param outPattern the format to write, e.g. "dd MMM"
     * @param inPattern  the format the text is in, e.g. "dd-MM-yyyy"
     * @return the date in outPattern
     * @throws ParseException when the text is not in inPattern
     */
    public static String convertDate(String value, String outPattern, String inPattern) throws ParseException {
        Date date = parse(value, inPattern, Locale.ENGLISH);
        return new SimpleDateFormat(outPattern, Locale.getDefault()).format(date);
    }

    /**
     * Tells how long ago a time was, e.g. "5 minutes ago" or "Yesterday".
     *
     * @param value   the time text
     * @param pattern the format the text is in
     * @param locale  the locale of the text (names of months and AM/PM)
     * @return the time relative to now
     * @throws ParseException when the text is not in the pattern
     */
    public static String getRelativeTimeFromTimestamp(String value, String pattern, Locale locale) throws ParseException {
        long time = parse(value, pattern, locale).getTime();
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The start of a slot date in milliseconds, as the bounds of a date picker.
     *
     * @param date the date, "yyyy-MM-dd" (a time after it is ignored)
     * @return the milliseconds since the epoch as text; the present time when the date cannot be
     * read
     */
    public static String getDateTimeInFormat(String date) {
        try {
            return String.valueOf(parse(date, SLOT_DATE_FORMAT, Locale.ENGLISH).getTime());
        } catch (ParseException | NullPointerException e) {
            AppLogger.e("Slot date not readable: %s", date);
            return String.valueOf(System.currentTimeMillis());
        }
    }

    /**
     * Reads a date strictly in the given format.
     */
    private static Date parse(String value, String pattern, Locale locale) throws ParseException {
        if (value == null) {
            throw new ParseException("No date", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setLenient(false);
        return format.parse(value.trim());
    }

    /**
     * Makes a drawable of an icon-font glyph.
     *
     * @param context  the context
     * @param glyph    the glyph (a character of the icon font, or its HTML entity)
     * @param size     the size in sp
     * @param colorRes the colour resource
     * @return the drawable, as large as the size
     */
    public static Drawable setNavIcon(Context context, String glyph, int size, int colorRes) {
        int sizePx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
        return new TextIconDrawable(getTTFFormat(glyph), getFont(context, R.font.icomoon),
                ContextCompat.getColor(context, colorRes), 0, sizePx);
    }

    /**
     * Shows an icon-font glyph in a text view.
     *
     * @param context  the context
     * @param textView the view
     * @param fontRes  the font resource
     * @param size     the text size in sp
     * @param colorRes the colour resource
     * @param glyph    the glyph (a character of the icon font, or its HTML entity)
     */
    public static void getTTFIcon(Context context, TextView textView, int fontRes, int size, int colorRes, String glyph) {
        textView.setTypeface(getFont(context, fontRes));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        textView.setText(getTTFFormat(glyph));
    }

    /**
     * Decodes a glyph given as an HTML entity (e.g. "&amp;#xe900;") into its character.
     *
     * @param glyph the glyph text
     * @return the glyph as text; "" for null
     */
    public static String getTTFFormat(String glyph) {
        if (glyph == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(glyph, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(glyph).toString();
        }
    }

    /**
     * A round drawable with the initials of a name, for people without a photo.
     *
     * @param context   the context
     * @param firstName the first name
     * @param lastName  the last name
     * @return the drawable; it fills the bounds it is given
     */
    public static Drawable initialDrawable(Context context, String firstName, String lastName) {
        String initials = initial(firstName) + initial(lastName);
        return new TextIconDrawable(initials, Typeface.DEFAULT_BOLD,
                ContextCompat.getColor(context, R.color.colorWhite),
                ContextCompat.getColor(context, R.color.colorPrimary), -1);
    }

    /**
     * The first letter of a name in upper case, or "" for an empty name.
     */
    private static String initial(String name) {
        if (isEmptyString(name)) {
            return "";
        }
        return name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /**
     * Tints the image of an image view.
     *
     * @param imageView the view
     * @param context   the context
     * @param colorRes  the colour resource
     */
    public static void vectorTint(ImageView imageView, Context context, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Tints the compound drawables of a text view.
     *
     * @param textView the view
     * @param colorRes the colour resource
     * @param context  the context
     */
    public static void setTextViewDrawableColor(TextView textView, int colorRes, Context context) {
        int color = ContextCompat.getColor(context, colorRes);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Adds an indeterminate progress bar to a container and shows it.
     *
     * @param context the context
     * @param parent  the container
     * @param type    {@link AppConstants#CIRCULAR}, {@link AppConstants#CIRCULAR_SMALL},
     *                {@link AppConstants#HORIZONTAL} or {@link AppConstants#CIRCULAR_LARGE}
     * @return the bar; the caller hides it when the work is done
     */
    public static ProgressBar progressBar(Context context, ViewGroup parent, int type) {
        int style;
        switch (type) {
            case AppConstants.CIRCULAR_SMALL:
                style = android.R.attr.progressBarStyleSmall;
                break;
            case AppConstants.HORIZONTAL:
                style = android.R.attr.progressBarStyleHorizontal;
                break;
            case AppConstants.CIRCULAR_LARGE:
                style = android.R.attr.progressBarStyleLarge;
                break;
            default:
                style = android.R.attr.progressBarStyle;
                break;
        }
        ProgressBar progressBar = new ProgressBar(context, null, style);
        progressBar.setIndeterminate(true);
        int width = type == AppConstants.HORIZONTAL
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(progressBar, params);
        } else if (parent instanceof FrameLayout) {
            parent.addView(progressBar, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        } else if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            parent.addView(progressBar, 0, params);
        } else {
            parent.addView(progressBar, new ViewGroup.LayoutParams(width, height));
        }
        progressBar.setVisibility(View.VISIBLE);
        return progressBar;
    }

    /**
     * Loads an image into a view. A text of digits is read as a drawable resource id (callers pass
     * String.valueOf(R.drawable...) for their placeholder).
     *
     * @param context       the context
     * @param url           the image URL, or a resource id as text
     * @param imageView     the view
     * @param width         the width to resize to, 0 to keep the size
     * @param height        the height to resize to, 0 to keep the size
     * @param isCircleImage true for a round person photo (no fade, person placeholder)
     */
    public static void loadImageFromGlide(Context context, String url, ImageView imageView, int width, int height, boolean isCircleImage) {
        int placeholder = isCircleImage ? R.mipmap.ic_user_placeholder : R.drawable.ic_placeholder_24dp;
        if (isEmptyString(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        RequestCreator request = TextUtils.isDigitsOnly(url)
                ? Picasso.with(context).load(Integer.parseInt(url))
                : Picasso.with(context).load(url);
        request.placeholder(placeholder).error(placeholder);
        if (width > 0 && height > 0) {
            request.resize(width, height).centerCrop();
        }
        if (isCircleImage) {
            request.noFade();
        }
        request.into(imageView);
    }

    /**
     * Animates the height of a view up to the given height.
     *
     * @param view         the view
     * @param targetHeight the height in pixels
     */
    public static void expandView(final View view, int targetHeight) {
        animateHeight(view, targetHeight);
    }

    /**
     * Animates the height of a view down to the given height.
     *
     * @param view         the view
     * @param targetHeight the height in pixels
     */
    public static void collapseView(final View view, int targetHeight) {
        animateHeight(view, targetHeight);
    }

    private static void animateHeight(final View view, int targetHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredHeight(), targetHeight);
        valueAnimator.addUpdateListener(animator -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) animator.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
    }

    /**
     * Starts turning a view round and round, e.g. a refresh icon while loading.
     *
     * @param view the view
     * @return the running animator; the caller pauses it
     */
    public static ObjectAnimator rotateAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * Converts a dimension resource to dp.
     *
     * @param context  the context
     * @param dimenRes the dimension resource
     * @return the size in dp
     */
    public static int convertPxToDp(Context context, int dimenRes) {
        Resources resources = context.getResources();
        return Math.round(resources.getDimension(dimenRes) / resources.getDisplayMetrics().density);
    }

    /**
     * Opens a link in the browser. A link without a scheme gets {@link AppConstants#PREFIX_URL}.
     *
     * @param context the context
     * @param url     the link
     */
    public static void openChrome(Context context, String url) {
        String link = url.trim();
        if (!link.contains("://")) {
            link = AppConstants.PREFIX_URL + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shares a text through the apps the user picks.
     *
     * @param title   the title of the chooser
     * @param text    the text
     * @param context the context
     */
    public static void shareText(String title, String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Shows a place in a maps app.
     *
     * @param context  the context
     * @param location the place, as an address or name
     */
    public static void navigateLocation(Context context, String location) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The address of the picture itself for a Facebook picture link: a link through Facebook's
     * image proxy carries it in its "url" parameter.
     *
     * @param imageUrl the picture link
     * @return the picture address; the link as it is when it carries no other address
     */
    public static String parseImageUri(String imageUrl) {
        if (isEmptyString(imageUrl)) {
            return "";
        }
        Uri uri = Uri.parse(imageUrl);
        String inner = uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        return isEmptyString(inner) ? imageUrl : inner;
    }

    /**
     * Parses a link, e.g. to show its host.
     *
     * @param url the link
     * @return the parsed link
     */
    public static Uri getUrlContent(String url) {
        return Uri.parse(url);
    }

    /**
     * Downloads an image. Runs on a background thread.
     *
     * @param url the image URL (a path without a scheme goes through {@link #urlPrefix(String)})
     * @return the bitmap, or null when it cannot be read
     */
    public static Bitmap createBitmapFromUrl(String url) {
        if (isEmptyString(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlPrefix(url)).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            AppLogger.e("Image not loaded: %s", e.toString());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The user name, password and conference id of the signed-in user, as the body of the event
     * requests.
     *
     * @return the parameters
     */
    public static WeakHashMap<String, String> setInputParametersToAPIRequest() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put(AppConstants.USERNAME, PreferenceUtils.readString("USER_NAME", ""));
        map.put(AppConstants.PASSWORD, PreferenceUtils.readString("PASSWORD", ""));
        map.put(AppConstants.CONFERENCE_ID, String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        return map;
    }

    /**
     * The icon font, or the default typeface when the font cannot be loaded.
     */
    private static Typeface getFont(Context context, int fontRes) {
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(context, fontRes);
        } catch (Resources.NotFoundException e) {
            AppLogger.e("Font not loaded: %s", e.toString());
        }
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /**
     * Draws a short text centred in its bounds, on a round background when one is given.
     */
    private static class TextIconDrawable extends Drawable {
        private final String mText;
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mBackgroundPaint;
        private final int mSize;

        /**
         * @param text            the text
         * @param typeface        the typeface of the text
         * @param textColor       the text colour
         * @param backgroundColor the colour of the round background, 0 for none
         * @param size            the intrinsic size in pixels; -1 to fill any bounds, the text
         *                        then taking 40% of their height
         */
        TextIconDrawable(String text, Typeface typeface, int textColor, int backgroundColor, int size) {
            mText = text;
            mSize = size;
            mTextPaint.setTypeface(typeface);
            mTextPaint.setColor(textColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (size > 0) {
                mTextPaint.setTextSize(size);
            }
            if (backgroundColor != 0) {
                mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mBackgroundPaint.setColor(backgroundColor);
            } else {
                mBackgroundPaint = null;
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (mBackgroundPaint != null) {
                canvas.drawOval(new RectF(bounds), mBackgroundPaint);
            }
            if (mSize <= 0) {
                mTextPaint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.4f);
            }
            float y = bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(mText, bounds.exactCenterX(), y, mTextPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mTextPaint.setAlpha(alpha);
            if (mBackgroundPaint != null) {
                mBackgroundPaint.setAlpha(alpha);
            }
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mTextPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
