/*
 * Static helpers convert date and time strings. Each call builds a new SimpleDateFormat with
 * Locale.US, so no formatter state is shared, and each falls back to a fixed result when parsing
 * fails. The instance methods serve several callback interfaces: encode writes a GIF drawable's
 * raw bytes to a file, copyRange slices byte arrays, reset does nothing and
 * registerBreadcrumbHandler only logs. priority defaults to 4.
 */
package ui.widgets;

import android.util.Log;

import buffers.ByteBufferFiles;

import bytes.ByteRangeReader;

import crashlog.BreadcrumbHandler;

import crashreport.BreadcrumbProvider;

import encoding.DataEncoder;
import encoding.EncodeOptions;
import encoding.EncodingStrategy;

import engine.ResourceHolder;

import gif.GifImageDrawable;

import hooks.Hook;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tasks.Resettable;
import com.hbb20.CCPCountry;

public final class MediaDateHelper implements DataEncoder, ByteRangeReader, Resettable, BreadcrumbProvider, Hook {

    public int priority;

    public MediaDateHelper() {
        this(4);
    }

    public MediaDateHelper(int priority) {
        this.priority = priority;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" text. On any failure, null input included, it prints the stack
     * trace and returns the current time instead of throwing.
     */
    public static Date parseDateTime(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Date convertedDate;
        try {
            convertedDate = simpleDateFormat.parse(dateString);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return Calendar.getInstance().getTime();
        }
        return convertedDate;
    }

    /**
     * Converts twelve-hour text such as "02.30 PM" to "14:30", matching the dot-separated form
     * that TimePickerListener writes. Unparsable input comes back unchanged.
     */
    public static String formatTime12To24(String time12) {
        Date inputDate;
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh.mm aa", Locale.US); // am / pm
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.US);

        try {
            inputDate = inputFormat.parse(time12);
            return outputFormat.format(inputDate);
        } catch (Exception ex) {
            ex.printStackTrace();
            return time12;
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm" and returns either the date part or the time as "hh:mm aa", so a
     * time of 14:30 gives "02:30 PM". A null onlyDate fails unboxing inside the try, so it also
     * returns the input as given.
     */
    public static String formatDateOrTime(String date, Boolean onlyDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Date inputDate;
        try {
            inputDate = inputFormat.parse(date);
            if(onlyDate) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                return outputFormat.format(inputDate); // Format date
            }
            else {
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
                return outputFormat.format(inputDate); // Format time
            }
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Parses a day and abbreviated month ("dd-MMM") and returns the requested Calendar field. With
     * no year in the pattern, the parsed year is 1970. Returns 0 on failure.
     */
    public static int getDateField(String date, int field) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM", Locale.US);
        try {
            Date date1 = inputFormat.parse(date);
            calendar.setTime(date1);
            return calendar.get(field);
        } catch (Exception e) {
            e.printStackTrace();
            return 0; // Return 0 if parsing fails
        }
    }

    /**
     * Reorders the dd-MM-yyyy text that DatePickerListener produces into yyyy-MM-dd; when parsing
     * fails the input is returned unchanged.
     */
    public static String convertDateFormat(String selectedDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            Date date = inputFormat.parse(selectedDate);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return selectedDate; // Return the original date if parsing fails
        }
    }

    /**
     * A null country gives null; otherwise the country name, then " phone code is +", then the
     * code.
     */
    public String formatPhoneCode(CCPCountry ccp) {

        if( ccp != null )
            return ccp.name + " phone code is +"+ccp.phoneCode;
        else
            return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public EncodingStrategy getEncodingStrategy(EncodeOptions options) {
        return EncodingStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        boolean success = true;
        // data must be a ResourceHolder that wraps a GifImageDrawable; any other type throws
        // ClassCastException, which is not caught here.
        GifImageDrawable drawable = (GifImageDrawable) ((ResourceHolder) data).get();

        try {
            // asReadOnlyBuffer has its own position and limit, so writing the file does not move
            // the decoder's buffer.
            ByteBufferFiles.toFile(drawable.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            success = false;
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }

        return success;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }

    @Override
    public byte[] copyRange(byte[] data, int offset, int length) {
        // Copies length bytes starting at offset, so offset 2 and length 3 gives indices 2 to 4.
        // An end past the array is padded with zeros, and a negative length throws
        // IllegalArgumentException.
        return Arrays.copyOfRange(data, offset, length + offset);
    }


}
