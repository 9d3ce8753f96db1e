/*
 * Shows the redemption waiting to be collected. onCreateView inflates the layout, checks that
 * every expected child view exists, and builds the binding from the nine views it uses. It then
 * enqueues getRedemption with the stored access token and enrolment ID. RedemptionCollectCallback
 * later fills `redemption` and writes into `binding`, so the binding has to exist before the
 * request goes out, which the order inside onCreateView ensures. showError is the single point the
 * callback uses to raise a PopUpDialogFragment.
 */
package app.redemption;

import app.databinding.RedemptionCollectBinding;

import app.norbetro.upload.ActionClickListener;

import app.model.Redemption;

import app.signup.PopUpDialogFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.pelbetor.amcare365.R;

import network.api.ApiClient;
import network.api.ApiService;

public class RedemptionCollectFragment extends Fragment {
    /**
     * Each fragment instance takes its service from ApiClient when it is constructed, not in
     * onCreateView.
     */
    public ApiService apiService = ApiClient.retrofit.get();
    public SharedPreferences prefs;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts as an empty Redemption and is replaced by the callback with the response body, which
     * can be null.
     */
    public Redemption redemption = new Redemption();
    /**
     * Null until onCreateView finishes the lookups; the callback dereferences it, so it must not
     * run before then.
     */
    public RedemptionCollectBinding binding;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup vg, Bundle savedInst) {
        // Inflating with a null root and no attach means the XML root's layout parameters are not
        // resolved against the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_redemption_collect, null, false);

        // Look up every view of the layout; id holds the first one that is missing
        int id;
        // The block is left normally only through the return at its end, so any path that reaches
        // the throw below came from a break with `id` still set.
        missingId: {
            id = R.id.brand;
            TextView brand = ViewBindings.findChildViewById(view, id);
            if (brand == null) break missingId;
            id = R.id.brand_label;
            // Views checked only for presence are not kept; their absence still aborts creation.
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(view, id);
            if (code == null) break missingId;
            id = R.id.code_label;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.code_ll;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.doctor_label;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.dosage_label;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.hcp;
            TextView hcp = ViewBindings.findChildViewById(view, id);
            if (hcp == null) break missingId;
            id = R.id.hcp_label;
            TextView hcpLabel = ViewBindings.findChildViewById(view, id);
            if (hcpLabel == null) break missingId;
            id = R.id.hcp_ll;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.horizontal_1;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.horizontal_2;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.horizontal_3;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.horizontal_4;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.horizontal_5;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) break missingId;
            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(view, id);
            if (quantity == null) break missingId;
            id = R.id.quantity_label;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.redeem_btn;
            LinearLayout redeemBtn = ViewBindings.findChildViewById(view, id);
            if (redeemBtn == null) break missingId;
            id = R.id.redemption;
            ConstraintLayout redemptionLayout = ViewBindings.findChildViewById(view, id);
            if (redemptionLayout == null) break missingId;
            id = R.id.status;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.status_label;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.vertical_line;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new RedemptionCollectBinding(root, brand, code, hcp, hcpLabel, imageBack, quantity,
                    redeemBtn, redemptionLayout);

            // The token defaults to empty, which sends the header "bearer " with nothing after it;
            // the enrolment ID defaults to null.
            prefs = requireActivity().getSharedPreferences("AmCare365", Context.MODE_PRIVATE);
            apiService.getRedemption("bearer " + prefs.getString("accessToken", ""),
                    prefs.getString("enrolmentID", null))
                    .enqueue(new RedemptionCollectCallback(this));

            binding.imageBack.setOnClickListener(new ActionClickListener(2));

            return root;
        }
        // getResourceName returns the full "package:type/entry" name of the first missing view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Static so the callback can raise the dialog. It uses the parent fragment manager, so it
     * shows only while the fragment is attached.
     */
    public static void showError(RedemptionCollectFragment fragment, String errorString, int statusCode) {
        // A page already left has no manager to show it in.
        if (fragment.getActivity() == null) return;
        // Each call builds a new dialog with a null tag, so two errors in a row stack two dialogs.
        new PopUpDialogFragment(errorString, statusCode)
                .show(fragment.getParentFragmentManager(), null);
    }
}
