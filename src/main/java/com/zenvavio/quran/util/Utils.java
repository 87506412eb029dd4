/*
 * Static, stateless helpers: digit conversion and title casing, numbered string lists, text sizes
 * mapped from stored preferences, spans that enlarge a count or bold a match, soft-keyboard
 * control, whitespace splitting, and list de-duplication with sorting. Other helpers build intents
 * that open an app, its store page or a share chooser. The text-size helpers read their keys from
 * AppConstant.
 */
package com.zenvavio.quran.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvavio.quran.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Utils {

    public static final String BISMILLAH = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0652\u0645";
    public static final int TYPE_JUZ = 1;
    public static final int TYPE_SURA = 2;

    /**
     * Indexed by digit value: numberArabic subtracts '0' from each digit, so '0' reads entry 0 and
     * '9' reads entry 9.
     */
    private static final char[] number_char = new char[]{
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664',
            '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'
    };

    /* convert latin number to arab number */
    public static String numberArabic(String num) {
        // Non-digits are copied unchanged, so for "12:5" the three digits are replaced and the
        // colon is kept.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            if (Character.isDigit(num.charAt(i))) {
                builder.append(number_char[num.charAt(i) - '0']);
            } else {
                builder.append(num.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Lowercases everything, then uppercases the first letter at the start or after whitespace, a
     * '.' or an apostrophe. "AL-FATIHAH o'neil" becomes "Al-fatihah O'Neil", because a hyphen does
     * not reset found.
     */
    public static String capitalizeString(String string) {
        char[] chars = string.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\''){
                found = false;
            }
        }
        return String.valueOf(chars);
    }


    /**
     * Returns the strings "1" through length, so 3 gives {"1","2","3"} and 0 gives an empty array.
     */
    public static String[] listAyat(int length) {
        String[] ayat = new String[length];
        for (int i = 0; i < ayat.length; i++) {
            ayat[i] = String.valueOf(i + 1);
        }
        return ayat;
    }

    /**
     * Maps the stored choice 16, 24, 32 or 34 to 22, 26, 30 or 34. Any other number falls back to
     * 26, and a stored value that is not an integer makes parseInt throw NumberFormatException.
     */
    public static int getTextSizeQuran(Context context) {
        int sizeSelected = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(AppConstant.QURAN_TEXT_SIZE, "24"));
        int sizeInt;

        if (sizeSelected == 16) {
            sizeInt = 22;
        } else if (sizeSelected == 24) {
            sizeInt = 26;
        } else if (sizeSelected == 32) {
            sizeInt = 30;
        } else if (sizeSelected == 34) {
            sizeInt = 34;
        } else {
            sizeInt = 26;
        }
        return sizeInt;
    }

    /**
     * Uses the same scheme for translation text: 16, 24, 32 and 34 map to 12, 16, 20 and 24, and
     * anything else maps to 16.
     */
    public static int getTextSizeTranslate(Context context) {
        int sizeSelected = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(AppConstant.TRANSLATION_TEXT_SIZE, "24"));
        int sizeInt;

        if (sizeSelected == 16) {
            sizeInt = 12;
        } else if (sizeSelected == 24) {
            sizeInt = 16;
        } else if (sizeSelected == 32) {
            sizeInt = 20;
        } else if (sizeSelected == 34) {
            sizeInt = 24;
        } else {
            sizeInt = 16;
        }
        return sizeInt;
    }


    /**
     * Lays out basmalahSura, two spaces and a newline, then content, then count between two marker
     * characters. A RelativeSizeSpan doubles the size of count.
     */
    public static SpannableString fontStyle(String basmalahSura, String content, String count) {
        StringBuilder builder = new StringBuilder();

        builder.append(basmalahSura);
        builder.append("  \n");
        builder.append(content);
        builder.append("\uFD3F");
        builder.append(count);
        builder.append("\uFD3E");

        SpannableString ss = new SpannableString(builder.toString());

        // indexOf takes the first marker it finds, so the text before count must not contain
        // either marker, or the span lands elsewhere.
        int indexStart = builder.indexOf("\uFD3F");
        int indexEnd = builder.indexOf("\uFD3E");

        ss.setSpan(new RelativeSizeSpan(2.0f), indexStart + 1, indexEnd, 0);

        return ss;
    }

    /**
     * Worked example: content "X" and count "7" build "X", two spaces, a marker, "7" and a marker.
     * The markers sit at 3 and 5, so the span covers index 4, the "7" alone.
     */
    public static SpannableString fontStyle(String content, String count) {
        StringBuilder builder = new StringBuilder();

        builder.append(content);
        builder.append("  \uFD3F");
        builder.append(count);
        builder.append("\uFD3E");

        SpannableString ss = new SpannableString(builder.toString());

        int indexStart = builder.indexOf("\uFD3F");
        int indexEnd = builder.indexOf("\uFD3E");

        ss.setSpan(new RelativeSizeSpan(2.0f), indexStart + 1, indexEnd, 0);

        return ss;
    }

    /**
     * Bolds only the first occurrence of text. An absent text gives start -1 and an empty text
     * gives end equal to start, so both cases return originText unstyled. For "ab" in "xxab" the
     * bold span runs from 2 to 4.
     */
    public static SpannableStringBuilder selectedBold(String text, String originText) {
        SpannableStringBuilder str = new SpannableStringBuilder(originText);
        int start = originText.indexOf(text);
        int end = start + text.length();
        if (start >= 0 && end > start)
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the decor view's root, so the caller need not pass the focused
        // view.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }


    /**
     * Splits on runs of whitespace. By String.split rules a leading space yields an empty first
     * element and trailing empties are dropped, so " a  b " gives {"", "a", "b"}.
     */
    public static String[] splitBySpace(String text) {
        return text.split("\\s+");
    }


    /**
     * Works in place: the list passed in is cleared and refilled, so it must be mutable, and the
     * returned reference is that same list. For [3, 1, 3, 2] it returns [1, 2, 3].
     */
    public static List<Integer> sortReplace(List<Integer> pages) {
        // Replace duplication
        Set<Integer> set = new HashSet<Integer>();
        // The HashSet removes duplicates but gives no order, which is why the sort step must
        // follow.
        set.addAll(pages);
        pages.clear();
        pages.addAll(set);

        // Sort
        Collections.sort(pages, new Comparator<Integer>() {
            public int compare(final Integer object1, final Integer object2) {
                return object1.compareTo(object2);
            }
        });
        return pages;
    }

    /**
     * Opens the installed app for package appName. Otherwise it views that package's store details
     * page, and if starting that activity throws, a short toast is shown instead.
     */
    public static void intentApplication(Activity context, String appName) {
        if (isPackageInstalled(appName, context)) {
            Utils.openApp(context, appName);
        } else {
            Log.e("market", "market://details?id=" + appName);
            Uri uri = Uri.parse("market://details?id=" + appName);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Toast.makeText(context, "You need to install the Prayer Times app using Google Play", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static boolean isPackageInstalled(String packagename,
                                              Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A package with no launch intent is treated like a missing one: the null check throws
     * NameNotFoundException, which is caught and printed, so nothing opens.
     */
    static void openApp(Activity context, String packageName) {
        PackageManager manager = context.getPackageManager();
        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            if (i == null) {
                throw new PackageManager.NameNotFoundException();
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(i);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chooser for a plain-text share whose subject is the app name and whose text is the
     * share_pursue string, a space and a fixed link.
     */
    public static void shareAction(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name));
        String sAux = context.getString(R.string.share_pursue) + " ";
        sAux = sAux + "https://links.example/quran-share";
        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        context.startActivity(Intent.createChooser(sendIntent,
                context.getString(R.string.share_choose_one)));
    }

    /**
     * Views this app's own store page. startActivity is not wrapped here, so if no activity
     * handles the URI, the ActivityNotFoundException reaches the caller.
     */
    public static void rateAction(Context context) {
        Uri uri = Uri.parse("market://details?id="
                + "com.zenvavio.quran");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
