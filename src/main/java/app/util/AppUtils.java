/*
 * Collects unrelated static helpers and shared constants in one class whose instances carry no
 * state. The helpers cover UTF-8 validation, packing pairs into a Bundle, permission and app-op
 * checks, view and navigation lookups, logging, colour arithmetic and zigzag decoding. Most of
 * them stand alone; the few internal paths are isValidUtf8 into incompleteUtf8State and
 * isNotUtf8Continuation, checkPermissionForSelf into checkPermissionAndOp, the log helpers into
 * callerTag, and logDebugFormatted into withTransportTag. Every static field is assigned once in
 * the static initializer and none is reassigned afterwards.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.iid.Registrar;

import app.util.q;

import h5.o2_2;
import h5.p2_2;

import j0.j0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import m5.k6_2;
import m5.q2_2;
import m5.r2_2;
import m5.s5_2;
import m5.t5_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.KotlinNullPointerException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

/**
 * Has no instance fields, so each interface method works only on its arguments: some return their
 * input unchanged, some delegate, and the callback hooks have empty bodies.
 */
public class AppUtils implements p8.g_2.a_2, Callback, g4.l_2.a_2, k7.d, ResourceTranscoder, h5.x, h5.l_2, j0_2, i8.a_2 {
    /**
     * When passed to obtainStyledAttributes, an attribute's index in the resulting TypedArray is
     * its position in this array, so reordering or inserting entries shifts every index read from
     * it.
     */
    public static final int[] COUNTRY_CODE_PICKER_ATTRS = {com.pelbetor.amcare365.R.attr.ccpDialog_allowSearch,
            com.pelbetor.amcare365.R.attr.ccpDialog_background, com.pelbetor.amcare365.R.attr.ccpDialog_backgroundColor,
            com.pelbetor.amcare365.R.attr.ccpDialog_cornerRadius,
            com.pelbetor.amcare365.R.attr.ccpDialog_fastScroller_bubbleColor,
            com.pelbetor.amcare365.R.attr.ccpDialog_fastScroller_bubbleTextAppearance,
            com.pelbetor.amcare365.R.attr.ccpDialog_fastScroller_handleColor,
            com.pelbetor.amcare365.R.attr.ccpDialog_initialScrollToSelection,
            com.pelbetor.amcare365.R.attr.ccpDialog_keyboardAutoPopup, com.pelbetor.amcare365.R.attr.ccpDialog_rippleEnable,
            com.pelbetor.amcare365.R.attr.ccpDialog_searchEditTextTint, com.pelbetor.amcare365.R.attr.ccpDialog_showCloseIcon,
            com.pelbetor.amcare365.R.attr.ccpDialog_showFastScroller, com.pelbetor.amcare365.R.attr.ccpDialog_showFlag,
            com.pelbetor.amcare365.R.attr.ccpDialog_showNameCode, com.pelbetor.amcare365.R.attr.ccpDialog_showPhoneCode,
            com.pelbetor.amcare365.R.attr.ccpDialog_showTitle, com.pelbetor.amcare365.R.attr.ccpDialog_textColor,
            com.pelbetor.amcare365.R.attr.ccp_areaCodeDetectedCountry, com.pelbetor.amcare365.R.attr.ccp_arrowColor,
            com.pelbetor.amcare365.R.attr.ccp_arrowSize, com.pelbetor.amcare365.R.attr.ccp_autoDetectCountry,
            com.pelbetor.amcare365.R.attr.ccp_autoDetectLanguage, com.pelbetor.amcare365.R.attr.ccp_autoFormatNumber,
            com.pelbetor.amcare365.R.attr.ccp_clickable, com.pelbetor.amcare365.R.attr.ccp_contentColor,
            com.pelbetor.amcare365.R.attr.ccp_countryAutoDetectionPref, com.pelbetor.amcare365.R.attr.ccp_countryPreference,
            com.pelbetor.amcare365.R.attr.ccp_customMasterCountries, com.pelbetor.amcare365.R.attr.ccp_defaultLanguage,
            com.pelbetor.amcare365.R.attr.ccp_defaultNameCode, com.pelbetor.amcare365.R.attr.ccp_defaultPhoneCode,
            com.pelbetor.amcare365.R.attr.ccp_excludedCountries, com.pelbetor.amcare365.R.attr.ccp_flagBorderColor,
            com.pelbetor.amcare365.R.attr.ccp_hintExampleNumber, com.pelbetor.amcare365.R.attr.ccp_hintExampleNumberType,
            com.pelbetor.amcare365.R.attr.ccp_internationalFormattingOnly, com.pelbetor.amcare365.R.attr.ccp_padding,
            com.pelbetor.amcare365.R.attr.ccp_rememberLastSelection, com.pelbetor.amcare365.R.attr.ccp_rippleEnable,
            com.pelbetor.amcare365.R.attr.ccp_selectionMemoryTag, com.pelbetor.amcare365.R.attr.ccp_showArrow,
            com.pelbetor.amcare365.R.attr.ccp_showFlag, com.pelbetor.amcare365.R.attr.ccp_showFullName,
            com.pelbetor.amcare365.R.attr.ccp_showNameCode, com.pelbetor.amcare365.R.attr.ccp_showPhoneCode,
            com.pelbetor.amcare365.R.attr.ccp_textGravity, com.pelbetor.amcare365.R.attr.ccp_textSize,
            com.pelbetor.amcare365.R.attr.ccp_useDummyEmojiForPreview, com.pelbetor.amcare365.R.attr.ccp_useFlagEmoji};
    public static final int[] FAST_SCROLLER_ATTRS = {com.pelbetor.amcare365.R.attr.fastscroll__bubbleColor,
            com.pelbetor.amcare365.R.attr.fastscroll__bubbleTextAppearance,
            com.pelbetor.amcare365.R.attr.fastscroll__handleColor};
    public static final g4.k_2 REMOVED_TASK = new g4.k_2("REMOVED_TASK", 2);
    public static final g4.k_2 CLOSED_EMPTY = new g4.k_2("CLOSED_EMPTY", 2);
    public static final g4.k_2 COMPLETING_ALREADY = new g4.k_2("COMPLETING_ALREADY", 2);
    public static final g4.k_2 COMPLETING_WAITING_CHILDREN = new g4.k_2("COMPLETING_WAITING_CHILDREN", 2);
    public static final g4.k_2 COMPLETING_RETRY = new g4.k_2("COMPLETING_RETRY", 2);
    public static final g4.k_2 TOO_LATE_TO_CANCEL = new g4.k_2("TOO_LATE_TO_CANCEL", 2);
    public static final g4.k_2 SEALED = new g4.k_2("SEALED", 2);
    public static final aa.c0_2 EMPTY_ACTIVE;
    /**
     * Inverse of XYZ_TO_CAM16RGB to rounding precision: the first row times the first column gives
     * about 1.862*0.401 + 1.011*0.250 - 0.0003 ≈ 1.000.
     */
    public static final float[][] XYZ_TO_CAM16RGB;
    public static final float[][] CAM16RGB_TO_XYZ;
    /**
     * Scaled so Y is 100, the same 0..100 scale that channelToLuminance produces.
     */
    public static final float[] WHITE_POINT_D65;
    /**
     * The middle row gives luminance Y from linear RGB; fed three channelToLuminance values of
     * 255, it gives 100 because the row sums to 1.
     */
    public static final float[][] SRGB_TO_XYZ;
    public static final int[] OTP_VIEW_ATTRS;
    public static final int[] NAVIGATOR_NAME_ATTRS;
    public static final int[] DESTINATION_NAME_ATTRS;
    public static final int[] NAV_HOST_ATTRS;
    public static final AppUtils INSTANCE;
    public static final l9.d[] EMPTY_ITEM_ARRAY;
    public static final int[] TOOLTIP_ATTRS;
    public static final g4.k_2 UNDEFINED;
    public static final g4.k_2 REUSABLE_CLAIMED;
    public static final g4.k_2 CONDITION_FALSE;
    /**
     * NO_OP, IDENTITY, PASS_THROUGH, DEFAULT, SHARED and INSTANCE are separate objects of a
     * stateless class, so they behave alike and differ only by identity.
     */
    public static final AppUtils NO_OP;
    public static final AppUtils IDENTITY;
    public static final AppUtils PASS_THROUGH;
    public static final o2_2 FULL_LIST_SCHEMA;
    public static final p2_2 LITE_LIST_SCHEMA;
    /**
     * Shared zero-length arrays; having no elements, they cannot be changed through any reference.
     */
    public static final int[] EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY;
    public static final String[] EMPTY_STRING_ARRAY;
    public static final byte[][] EMPTY_BYTE_ARRAYS;
    public static final byte[] EMPTY_BYTE_ARRAY;
    public static final AppUtils DEFAULT;
    public static final AppUtils SHARED;
    public static final s5_2 SHADED_FULL_LIST_SCHEMA;
    public static final t5_2 SHADED_LITE_LIST_SCHEMA;

    static {
        new aa.c0_2(false);
        EMPTY_ACTIVE = new aa.c0_2(true);
        XYZ_TO_CAM16RGB = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
                {-0.002079F, 0.048952F, 0.953127F}};
        CAM16RGB_TO_XYZ = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F},
                {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
        WHITE_POINT_D65 = new float[]{95.047F, 100.0F, 108.883F};
        SRGB_TO_XYZ = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
                {0.01932141F, 0.11916382F, 0.9503448F}};
        OTP_VIEW_ATTRS = new int[]{android.R.attr.itemBackground, android.R.attr.cursorVisible,
                com.pelbetor.amcare365.R.attr.cursorColor, com.pelbetor.amcare365.R.attr.cursorWidth,
                com.pelbetor.amcare365.R.attr.hideLineWhenFilled, com.pelbetor.amcare365.R.attr.itemCount,
                com.pelbetor.amcare365.R.attr.itemHeight, com.pelbetor.amcare365.R.attr.itemRadius,
                com.pelbetor.amcare365.R.attr.itemSpacing, com.pelbetor.amcare365.R.attr.itemWidth,
                com.pelbetor.amcare365.R.attr.lineColor, com.pelbetor.amcare365.R.attr.lineWidth,
                com.pelbetor.amcare365.R.attr.maskingChar, com.pelbetor.amcare365.R.attr.rtlTextDirection,
                com.pelbetor.amcare365.R.attr.state_filled, com.pelbetor.amcare365.R.attr.viewType};
        NAVIGATOR_NAME_ATTRS = new int[]{android.R.attr.name};
        DESTINATION_NAME_ATTRS = new int[]{android.R.attr.name};
        NAV_HOST_ATTRS = new int[]{com.pelbetor.amcare365.R.attr.defaultNavHost};
        INSTANCE = new AppUtils();
        EMPTY_ITEM_ARRAY = new l9.d[0];
        TOOLTIP_ATTRS = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.typeface,
                android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.gravity, android.R.attr.padding,
                android.R.attr.layout_margin, android.R.attr.maxWidth, android.R.attr.minWidth,
                android.R.attr.minHeight, android.R.attr.text, android.R.attr.drawableTop,
                android.R.attr.drawableBottom, android.R.attr.drawablePadding, android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier, android.R.attr.drawableStart, android.R.attr.drawableEnd,
                android.R.attr.fontFamily, com.pelbetor.amcare365.R.attr.arrowDrawable,
                com.pelbetor.amcare365.R.attr.arrowEnabled, com.pelbetor.amcare365.R.attr.arrowHeight,
                com.pelbetor.amcare365.R.attr.arrowWidth, com.pelbetor.amcare365.R.attr.backgroundColor,
                com.pelbetor.amcare365.R.attr.backgroundTint, com.pelbetor.amcare365.R.attr.cancelable,
                com.pelbetor.amcare365.R.attr.cornerRadius, com.pelbetor.amcare365.R.attr.dismissOnClick,
                com.pelbetor.amcare365.R.attr.margin, com.pelbetor.amcare365.R.attr.textAppearance};
        UNDEFINED = new g4.k_2("UNDEFINED", 2);
        REUSABLE_CLAIMED = new g4.k_2("REUSABLE_CLAIMED", 2);
        CONDITION_FALSE = new g4.k_2("CONDITION_FALSE", 2);
        NO_OP = new AppUtils();
        IDENTITY = new AppUtils();
        PASS_THROUGH = new AppUtils();
        FULL_LIST_SCHEMA = new o2_2();
        LITE_LIST_SCHEMA = new p2_2();
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_LONG_ARRAY = new long[0];
        EMPTY_STRING_ARRAY = new String[0];
        EMPTY_BYTE_ARRAYS = new byte[0][];
        EMPTY_BYTE_ARRAY = new byte[0];
        DEFAULT = new AppUtils();
        SHARED = new AppUtils();
        SHADED_FULL_LIST_SCHEMA = new s5_2();
        SHADED_LITE_LIST_SCHEMA = new t5_2();
    }

    /**
     * Checks bytes from i10 inclusive to i11 exclusive and returns true for an empty range. A
     * multi-byte sequence that is malformed or cut off by i11 gives false.
     */
    public static boolean isValidUtf8(byte[] bArr, int i10, int i11) {
        // Stays -1 (invalid) unless the loop runs off the end of the input, which sets it to 0.
        int i12 = -1;
        // Skips the leading run of single-byte characters; any byte at or above zero is a whole
        // character.
        while (i10 < i11 && bArr[i10] >= 0) {
            i10++;
        }
        if (i10 >= i11) {
            return true;
        }
        // Each pass consumes one complete character or leaves the loop with a verdict.
        while (true) {
            if (i10 >= i11) {
                // Reaching i11 exactly on a character boundary is the only way the result becomes
                // true.
                i12 = 0;
                break;
            }
            int i13 = i10 + 1;
            byte b10 = bArr[i10];
            if (b10 >= 0) {
                i10 = i13;
            } else {
                // Two-byte leader. As signed bytes, -32 is 0xE0, so this branch takes leaders
                // below 0xE0.
                if (b10 < -32) {
                    if (i13 >= i11) {
                        // A lone leader at the end is stored as a nonzero state, so the method
                        // returns false.
                        i12 = b10;
                        break;
                    }
                    // Leaders below -62 (0xC2) are overlong forms or stray continuation bytes; a
                    // second byte above -65 (0xBF) is not a continuation.
                    if (b10 < -62 || bArr[i13] > -65) {
                        break;
                    }
                    i10 = i13 + 1;
                } else if (b10 < -16) {
                    // Fewer than two bytes follow the leader, so the sequence is cut off.
                    if (i13 >= i11 - 1) {
                        i12 = incompleteUtf8State(bArr, i13, i11);
                        break;
                    }
                    int i14 = i13 + 1;
                    byte b11 = bArr[i13];
                    // Besides requiring a continuation byte, this rejects 0xE0 followed by
                    // anything below 0xA0 (overlong) and 0xED followed by 0xA0 or above (UTF-16
                    // surrogate range).
                    if (b11 <= -65 && ((b10 != -32 || b11 >= -96) && (b10 != -19 || b11 < -96))) {
                        i10 = i14 + 1;
                        if (isNotUtf8Continuation(bArr[i14])) {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    // Four-byte leader, 0xF0 or above.
                    if (i13 >= i11 - 2) {
                        i12 = incompleteUtf8State(bArr, i13, i11);
                        break;
                    }
                    int i15 = i13 + 1;
                    byte b12 = bArr[i13];
                    // The shift test keeps only 0xF0 with a second byte 0x90..0xBF through 0xF4
                    // with 0x80..0x8F. For 0xF0 (-16), -16<<28 is 0, so a second byte of 0x90
                    // (-112) gives 0 and passes, while 0x8F gives -1. For 0xF4 (-12), -12<<28 is
                    // 0x40000000, so 0x90 gives 1 and fails.
                    if (b12 <= -65 && (((b10 << 28) + (b12 + 112)) >> 30) == 0) {
                        int i16 = i15 + 1;
                        if (!isNotUtf8Continuation(bArr[i15])) {
                            i10 = i16 + 1;
                            if (!isNotUtf8Continuation(bArr[i16])) {
                                continue;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Cut-off states are nonzero because the leader byte keeps the low eight bits nonzero, so
        // only a clean finish returns true.
        return i12 == 0;
    }

    // State of a multi-byte sequence cut off at the end of the input; -1 marks a malformed one.
    private static int incompleteUtf8State(byte[] bArr, int i13, int i11) {
        AppUtils processor = k6_2.a;
        // The leader is the byte just before i13, the first byte after it.
        int b10 = bArr[i13 - 1];
        int remaining = i11 - i13;
        // Callers pass only 0 or 1 remaining bytes from the three-byte branch, and 0 to 2 from the
        // four-byte branch.
        if (remaining == 0) {
            return b10 > -12 ? -1 : b10;
        }
        if (remaining == 1) {
            byte b11 = bArr[i13];
            if (b10 > -12 || b11 > -65) {
                return -1;
            }
            // Packs the leader and continuation into one int; its low byte is the leader, so the
            // value is never 0.
            return b10 ^ (b11 << 8);
        }
        if (remaining == 2) {
            byte b11 = bArr[i13];
            byte b12 = bArr[i13 + 1];
            if (b10 > -12 || b11 > -65 || b12 > -65) {
                return -1;
            }
            return (b10 ^ (b11 << 8)) ^ (b12 << 16);
        }
        // Unreachable from the callers above, which never leave more than two bytes.
        throw new AssertionError();
    }

    /**
     * Each pair's first is the key and its second the value. A null value is stored through putString so
     * that the key still exists. The Bundle is presized to the entry count.
     */
    public static Bundle toBundle(Pair... pairs) {
        // pair.first is cast to String, so a non-String key throws ClassCastException.
        Bundle bundle = new Bundle(pairs.length);
        int length = pairs.length;
        int i10 = 0;
        while (i10 < length) {
            Pair pair = pairs[i10];
            i10++;
            String str = (String) pair.first;
            Object obj = pair.second;
            if (obj == null) {
                bundle.putString(str, null);
            } else {
                // The first matching branch wins. A String is both CharSequence and Serializable,
                // so it goes through putCharSequence. An Integer[] is neither Parcelable, String
                // nor CharSequence but is Serializable, so it goes through putSerializable.
                if (obj instanceof Boolean) {
                    bundle.putBoolean(str, ((Boolean) obj).booleanValue());
                } else if (obj instanceof Byte) {
                    bundle.putByte(str, ((Number) obj).byteValue());
                } else if (obj instanceof Character) {
                    bundle.putChar(str, ((Character) obj).charValue());
                } else if (obj instanceof Double) {
                    bundle.putDouble(str, ((Number) obj).doubleValue());
                } else if (obj instanceof Float) {
                    bundle.putFloat(str, ((Number) obj).floatValue());
                } else if (obj instanceof Integer) {
                    bundle.putInt(str, ((Number) obj).intValue());
                } else if (obj instanceof Long) {
                    bundle.putLong(str, ((Number) obj).longValue());
                } else if (obj instanceof Short) {
                    bundle.putShort(str, ((Number) obj).shortValue());
                } else if (obj instanceof Bundle) {
                    bundle.putBundle(str, (Bundle) obj);
                } else if (obj instanceof CharSequence) {
                    bundle.putCharSequence(str, (CharSequence) obj);
                } else if (obj instanceof Parcelable) {
                    bundle.putParcelable(str, (Parcelable) obj);
                } else if (obj instanceof boolean[]) {
                    bundle.putBooleanArray(str, (boolean[]) obj);
                } else if (obj instanceof byte[]) {
                    bundle.putByteArray(str, (byte[]) obj);
                } else if (obj instanceof char[]) {
                    bundle.putCharArray(str, (char[]) obj);
                } else if (obj instanceof double[]) {
                    bundle.putDoubleArray(str, (double[]) obj);
                } else if (obj instanceof float[]) {
                    bundle.putFloatArray(str, (float[]) obj);
                } else if (obj instanceof int[]) {
                    bundle.putIntArray(str, (int[]) obj);
                } else if (obj instanceof long[]) {
                    bundle.putLongArray(str, (long[]) obj);
                } else if (obj instanceof short[]) {
                    bundle.putShortArray(str, (short[]) obj);
                } else if (obj instanceof Object[]) {
                    // For an Object[] the element class decides the put method, so a String[] is
                    // stored with putStringArray, not as a Serializable.
                    Class<?> componentType = obj.getClass().getComponentType();
                    if (componentType == null) {
                        KotlinNullPointerException exception = new KotlinNullPointerException();
                        Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), exception);
                        throw exception;
                    }
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(str, (Parcelable[]) obj);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        bundle.putStringArray(str, (String[]) obj);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                    } else if (!Serializable.class.isAssignableFrom(componentType)) {
                        throw new IllegalArgumentException("Illegal value array type " + ((Object) componentType.getCanonicalName()) + " for key \"" + str + '\"');
                    } else {
                        bundle.putSerializable(str, (Serializable) obj);
                    }
                } else if (obj instanceof Serializable) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    // Reached only for values that are not Serializable; anything else fails with
                    // its class name and key.
                    if (obj instanceof Binder) {
                        bundle.putBinder(str, (IBinder) obj);
                    } else if (obj instanceof Size) {
                        bundle.putSize(str, (Size) obj);
                    } else if (obj instanceof SizeF) {
                        bundle.putSizeF(str, (SizeF) obj);
                    } else {
                        throw new IllegalArgumentException("Illegal value type " + ((Object) obj.getClass().getCanonicalName()) + " for key \"" + str + '\"');
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Returns -1 when the permission itself is denied, 0 when granted, and -2 when the permission
     * is held but the op check gives a nonzero mode.
     */
    public static int checkPermissionAndOp(Context context, String str, int i10, int i11, String str2) {
        // The plain permission check runs first, so a denied permission never reaches the op
        // lookup.
        if (context.checkPermission(str, i10, i11) == -1) {
            return -1;
        }
        int i12 = Build.VERSION.SDK_INT;
        // Before API 23 the op name is null, and the method returns 0 once the permission is held.
        String d10 = i12 >= 23 ? y.g_2.d(str) : null;
        if (d10 == null) {
            return 0;
        }
        // Without a package name, the first package of the uid is used; a uid with no packages
        // counts as denied.
        if (str2 == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(i11);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            str2 = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int mode = 1;
        // The self branch applies when i11 is this process's uid and i0.b_2.a accepts both package
        // names.
        if (myUid == i11 && i0.b_2.a(packageName, str2)) {
            if (i12 >= 29) {
                AppOpsManager c10 = y.h.c(context);
                // On API 29 and later the calling uid is checked first; only if that gives 0 is a
                // second check made with uid i11 and the name from y.h.b.
                mode = y.h.a(c10, d10, Binder.getCallingUid(), str2);
                if (mode == 0) {
                    mode = y.h.a(c10, d10, i11, y.h.b(context));
                }
            } else if (i12 >= 23) {
                mode = y.g_2.c(y.g_2.a(context, AppOpsManager.class), d10, str2);
            }
        } else if (i12 >= 23) {
            mode = y.g_2.c(y.g_2.a(context, AppOpsManager.class), d10, str2);
        }
        // Any nonzero mode maps to -2.
        return mode != 0 ? -2 : 0;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Searches only the children, in order, and returns the first match. The view itself is never
     * matched, and a non-ViewGroup gives null. Callers assign the result to the view type they
     * expect.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdRecursive(View view, int i10) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i11 = 0; i11 < childCount; i11++) {
            // Each child's findViewById searches that child and its descendants, so earlier
            // children's subtrees are searched before later children.
            View findViewById = viewGroup.getChildAt(i11).findViewById(i10);
            if (findViewById != null) {
                return (T) findViewById;
            }
        }
        return null;
    }

    /** The view-binding name for findViewByIdRecursive. */
    public static <T extends View> T findChildViewById(View view, int id) {
        return findViewByIdRecursive(view, id);
    }

    /**
     * Throws with str as the message only when z10 is false.
     */
    public static void checkArgument(String str, boolean z10) {
        if (!z10) {
            throw new IllegalArgumentException(str);
        }
    }

    public static boolean isNotUtf8Continuation(byte b10) {
        return b10 > -65;
    }

    /**
     * A null argument always ends in NullPointerException with a fixed message.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative(int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void logInfo(String message) {
        // Every message is prefixed with the caller's class, method and line from callerTag.
        Log.i("RootBeer", callerTag() + message);
    }

    public static void logVerbose(String message){
        Log.v("RootBeer", callerTag() + message);
    }

    public static void logError(Serializable message) {
        Log.e("RootBeer", callerTag() + message);
        // The same message is written under a second tag as well.
        Log.e("QLog", callerTag() + message);
    }

    /**
     * Returns i3 for i below i3 and i5 for i above i5, e.g. clampInt(15, 0, 10) is 10. If i3 > i5,
     * values below i3 still get i3.
     */
    public static int clampInt(int i, int i3, int i5) {
        if (i < i3) {
            return i3;
        }
        return i > i5 ? i5 : i;
    }

    public static float midGrayLuminance() {
        // Converts L* = 50 to Y: (66/116)^3 * 100 ≈ 18.42.
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }

    /**
     * Acts only when there is a connection and the editor has no hint yet, so an existing hint is
     * never overwritten.
     */
    public static void applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (true) {
                // The walk stops at the first parent that is not a View, such as the view root or
                // null.
                if (!(parent instanceof View)) {
                    return;
                }
                // The nearest ancestor with a hint wins; ancestors further up are not consulted.
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return;
                }
                parent = parent.getParent();
            }
        }
    }

    // Wraps the supplier in a memoizing one unless it already memoizes.
    public static m5.p2_2 memoize(m5.p2_2 delegate) {
        // A delegate already of either wrapper type is returned as is, so repeated calls do not
        // nest wrappers. Serializable delegates get the q2_2 wrapper and the rest get r2_2.
        if (!(delegate instanceof r2_2) && !(delegate instanceof q2_2)) {
            return delegate instanceof Serializable ? new q2_2<>(delegate) : new r2_2<>(delegate);
        }
        return delegate;
    }

    /**
     * The low bit selects the sign, e.g. 4 gives 2 and 3 gives -2. The unsigned shift makes
     * 0xFFFFFFFF give Integer.MIN_VALUE.
     */
    public static int zigZagDecode(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    /**
     * The same mapping for long, e.g. 1L gives -1L and 2L gives 1L.
     */
    public static long zigZagDecodeLong(long n) {
        int i = 1;
        long j = n >>> i;
        long a = -(n&i);
        return j^a;
    }

    /**
     * Failures of the Retrofit call are ignored.
     */
    @Override
    public void onFailure(Call call, Throwable th) {

    }


    @Override
    public Resource a(Resource resource, Options options) {
        return resource;
    }

    @Override
    public Object apply(Object obj) {
        // Builds one element per remaining cursor row. Column 0 is not read; columns 1 and 2 go to
        // the builder, and column 3 holds Base64 text.
        Cursor cursor = (Cursor) obj;
        y3.b_2 b_2Var = g4.l_2.g;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            b4.c_2.a_2 a11 = b4.k_2.a();
            a11.b(cursor.getString(1));
            a11.c(j4.a_2.b(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null column stays null; otherwise it is decoded with Base64 default flags.
            a11.b = string == null ? null : Base64.decode(string, 0);
            arrayList.add(a11.a());
        }
        return arrayList;
    }

    @Override
    public byte[] d(byte[] bArr, int i10, int i11) {
        // Copies i11 bytes starting at i10; a range outside bArr makes System.arraycopy throw, and
        // i11 of zero gives an empty array.
        byte[] bArr2 = new byte[i11];
        System.arraycopy(bArr, i10, bArr2, 0, i11);
        return bArr2;
    }

    @Override
    public void e(View view) {
    }

    /**
     * Successful Retrofit responses are ignored too.
     */
    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public String g(Context context) {
        // Delegates to the Firebase registrar helper with the given context.
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public void h() {
    }


    @Override
    public Object k(k7.t_2 container) {
        // Passes the container to the registrar's component lambda and returns its result.
        return Registrar._lambda$getComponents$1$Registrar(container);
    }

    public static String callerTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Index 0 is callerTag and index 1 the log helper that called it, so index 2 is that
        // helper's caller. Calling callerTag directly therefore reports the caller's caller.
        String methodName = stackTrace[2].getMethodName();
        String className = stackTrace[2].getClassName();
        int lineNumber = stackTrace[2].getLineNumber();

        return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - ";
    }


    // Linearizes an 8-bit sRGB channel value, scaled to 0..100.
    public static float channelToLuminance(int c) {
        // Values up to 10 use the linear segment, e.g. 10/255 ≈ 0.0392 gives about 0.30; 255 gives
        // 100.
        float normalized = c / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f))
                * 100.0f;
    }

    public static void logDebugFormatted(Object obj, String str, String str2) {
        // str2 is a format string with one argument; a bad pattern makes String.format throw.
        Log.d(withTransportTag(str), String.format(str2, obj));
    }

    public static String withTransportTag(String str) {
        return "TransportRuntime." + str;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be present. SOURCE_TOUCHSCREEN (0x1002) against a mouse event
        // (0x2002) gives 0x2, so the result is false.
        return (event.getSource() & source) == source;
    }


    public static int checkPermissionForSelf(Context context, String permission) {
        // Checks this process's own pid, uid and package, so the result follows
        // checkPermissionAndOp's codes.
        return checkPermissionAndOp(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    public static final boolean hasDestinationIn(NavDestination destination, Set<Integer> set) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        Intrinsics.checkNotNullParameter(set, "destinationIds");
        // The sequence starts at destination and continues through what q.c yields for each
        // element until it yields null. The first element whose id is in set returns true; an
        // empty set gives false.
        Iterator it = SequencesKt.generateSequence(destination, q.c).iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!set.contains(Integer.valueOf(((NavDestination) it.next()).id)));
        return true;
    }

    /**
     * Same walk as hasDestinationIn, matching a single id instead of a set.
     */
    public static final boolean hasDestinationWithId(NavDestination destination, int i10) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        Iterator it = SequencesKt.generateSequence(destination, q.c).iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (((NavDestination) it.next()).id != i10);
        return true;
    }

    public static final BottomSheetBehavior findBottomSheetBehavior(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Climbs the parents until a view whose layout params belong to a CoordinatorLayout; with
        // no such ancestor the result is null.
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? findBottomSheetBehavior((View) parent) : null;
        }
        // The search stops at the first CoordinatorLayout child: if its behavior is not a
        // BottomSheetBehavior, null is returned without looking further up.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).mBehavior;
        return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior) behavior : null;
    }

    /**
     * The callback fills the builder before any of its fields are read. The second and fourth
     * constructor arguments are always false.
     */
    public static final NavOptions buildNavOptions(Function1 optionsBuilder) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        // Runs the callback on the new builder; the builder's fields are copied only after it
        // returns.
        optionsBuilder.invoke(builder);
        AnimBuilder anim = builder.anim;
        boolean launchSingleTop = builder.launchSingleTop;
        int popUpToId = builder.popUpToId;
        boolean saveState = builder.saveState;
        return new NavOptions(launchSingleTop, false, popUpToId, false, saveState, anim.enter, anim.exit, anim.popEnter,
                anim.popExit);
    }

    public static void appendDebugName(LifecycleOwner owner, StringBuilder sb) {
        // Appends "null" for a null owner, otherwise the class name, '{' and the identity hash in
        // hex; no closing brace is appended here.
        String str;
        if (owner == null) {
            str = "null";
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name after the last dot
            // is used, e.g. "MainActivity$1".
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(owner));
        }
        sb.append(str);
    }
}
