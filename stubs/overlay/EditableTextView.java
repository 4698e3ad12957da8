// Stand-in for the AdColony SDK's editable text view.
package overlay;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;

public class EditableTextView extends EditText {
    public final q_2 message;
    public final int id;
    public final k_2 container;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int fontFamily;
    public int fontStyle;
    public int fontSize;
    public String backgroundColor;
    public String fontColor;
    public String text;
    public int alignX;
    public int alignY;

    public EditableTextView(Context context, q_2 message, int id, k_2 container) {
        super(context);
        this.message = message;
        this.id = id;
        this.container = container;
    }

    public int gravityFor(boolean horizontal, int align) {
        if (align == 0) return horizontal ? Gravity.LEFT : Gravity.TOP;
        if (align == 1) return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
    }
}
