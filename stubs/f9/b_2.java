// Stand-in for a tooltip library (shrunk f9.b_2 = Tooltip; b_2.h = its Builder: constructor takes the
// anchor, w = the text, a() = show). Shows the text in a PopupWindow below the anchor; a tap anywhere
// dismisses it.
package f9;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class b_2 {
    public static final class h {
        private final View anchor;
        public CharSequence w;

        public h(View anchor) {
            this.anchor = anchor;
        }

        public final void a() {
            TextView text = new TextView(anchor.getContext());
            text.setText(w);
            text.setTextColor(Color.WHITE);
            int pad = (int) (8 * anchor.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            final PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
            popup.setOutsideTouchable(true);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            popup.showAsDropDown(anchor);
        }
    }
}
