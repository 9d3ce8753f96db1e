/*
 * Holds the redemption-collect views read by its fragment and callback in final fields set once by
 * the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_redemption_collect that RedemptionCollectFragment and its callback use. The
 * root and the hcp label are accepted and not kept.
 */
public final class RedemptionCollectBinding {
    public final TextView brand;
    public final TextView code;
    public final TextView hcp;
    public final ImageView imageBack;
    public final TextView quantity;
    public final LinearLayout redeemBtn;
    public final ConstraintLayout redemptionLayout;

    /**
     * root and hcpLabel are accepted but dropped. Four TextViews in a row (brand, code, hcp,
     * hcpLabel) mean a caller must keep their exact order, or values land in the wrong view.
     */
    public RedemptionCollectBinding(ConstraintLayout root, TextView brand, TextView code, TextView hcp, TextView hcpLabel, ImageView imageBack, TextView quantity, LinearLayout redeemBtn, ConstraintLayout redemptionLayout) {
        this.brand = brand;
        this.code = code;
        this.hcp = hcp;
        this.imageBack = imageBack;
        this.quantity = quantity;
        this.redeemBtn = redeemBtn;
        this.redemptionLayout = redemptionLayout;
    }
}
