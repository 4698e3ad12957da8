/*
 * Builds a text view for a create message that container.b accepts and records it in the
 * container's maps. The "editable" flag picks an EditableTextView, which is configured field by
 * field from the message and gets ten TextView.* message listeners. Otherwise the "button" flag
 * picks either a plain AdTextView or one using the device-default button style, and setUp()
 * configures both of these. Every path stores the view in g under its id and writes to f whether
 * it is editable; DestroyViewListener later reads f to choose between the d and b maps. Last, the
 * view is added as an obstruction to the container's viewability session, if there is one.
 */
package overlay;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adcolony.sdk.e1_2;
import com.adcolony.sdk.f1_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.u0_2;

import tracking.ObstructionPurpose;
import tracking.ViewabilitySession;

/**
 * Listener responsible for creating a platform view within an ad
 *
 */
public class CreateViewListener implements MessageListener {

    public final k_2 container;

    public CreateViewListener(k_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(q_2 message) {
        if (this.container.b(message)) {
            f1_2 data = message.b;
            int id = e1_2.r(data, "id");
            TextView view;
            if (e1_2.l(data, "editable")) {
                EditableTextView editText = new EditableTextView(container.y, message, id, container);
                view = editText;
                f1_2 properties = editText.message.b;
                // Each property is copied onto the view first, because the layout, typeface and
                // colour steps below read these fields rather than the message.
                editText.adSessionId = properties.p("ad_session_id");
                editText.x = e1_2.r(properties, "x");
                editText.y = e1_2.r(properties, "y");
                editText.width = e1_2.r(properties, "width");
                editText.height = e1_2.r(properties, "height");
                editText.fontFamily = e1_2.r(properties, "font_family");
                editText.fontStyle = e1_2.r(properties, "font_style");
                editText.fontSize = e1_2.r(properties, "font_size");
                editText.backgroundColor = properties.p("background_color");
                editText.fontColor = properties.p("font_color");
                editText.text = properties.p("text");
                editText.alignX = e1_2.r(properties, "align_x");
                editText.alignY = e1_2.r(properties, "align_y");
                // The view is added hidden, so it shows nothing until its visibility is changed
                // later.
                editText.setVisibility(View.INVISIBLE);
                // Size comes straight from width and height, and position from the left and top
                // margins with NO_GRAVITY. For example, x = 10 and y = 20 put the view 10 px from
                // the left and 20 px from the top of the container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(editText.width, editText.height);
                params.setMargins(editText.x, editText.y, 0, 0);
                params.gravity = Gravity.NO_GRAVITY;
                editText.container.addView(view, params);
                // Codes 0 to 3 select DEFAULT, SERIF, SANS_SERIF and MONOSPACE. Any other value
                // keeps the view's existing typeface.
                switch (editText.fontFamily) {
                    case 0:
                        editText.setTypeface(Typeface.DEFAULT);
                        break;
                    case 1:
                        editText.setTypeface(Typeface.SERIF);
                        break;
                    case 2:
                        editText.setTypeface(Typeface.SANS_SERIF);
                        break;
                    case 3:
                        editText.setTypeface(Typeface.MONOSPACE);
                        break;
                }
                // The style is applied after the family because it derives from getTypeface();
                // reversing the two steps would replace the chosen family. Codes 0 to 3 map to
                // NORMAL, BOLD, ITALIC and BOLD_ITALIC, and other values change nothing.
                switch (editText.fontStyle) {
                    case 0:
                        editText.setTypeface(editText.getTypeface(), Typeface.NORMAL);
                        break;
                    case 1:
                        editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
                        break;
                    case 2:
                        editText.setTypeface(editText.getTypeface(), Typeface.ITALIC);
                        break;
                    case 3:
                        editText.setTypeface(editText.getTypeface(), Typeface.BOLD_ITALIC);
                        break;
                }
                editText.setText(editText.text);
                // TextView.setTextSize(float) reads the value as scaled pixels (sp).
                editText.setTextSize(editText.fontSize);
                // The result of gravityFor for alignX (called with true) and for alignY (called
                // with false) are combined with a bitwise OR into one gravity value.
                editText.setGravity(editText.gravityFor(true, editText.alignX) | editText.gravityFor(false, editText.alignY));
                // A colour is applied only when the message gave a non-empty string, which is then
                // converted by u0_2.B. An empty string keeps the view's default colour.
                if (!editText.backgroundColor.equals("")) {
                    editText.setBackgroundColor(u0_2.B(editText.backgroundColor));
                }
                if (!editText.fontColor.equals("")) {
                    editText.setTextColor(u0_2.B(editText.fontColor));
                }
                // Register the text view's message listeners and remember them in its container
                TextViewSetVisibleListener visibleListener = new TextViewSetVisibleListener(editText);
                // Each listener is registered with i_2.a under its message name and also kept in
                // container.s.
                i_2.a("TextView.set_visible", visibleListener);
                editText.container.s.add(visibleListener);
                TextViewSetBoundsListener boundsListener = new TextViewSetBoundsListener(editText);
                i_2.a("TextView.set_bounds", boundsListener);
                editText.container.s.add(boundsListener);
                TextViewSetFontColorListener fontColorListener = new TextViewSetFontColorListener(editText);
                i_2.a("TextView.set_font_color", fontColorListener);
                editText.container.s.add(fontColorListener);
                TextViewSetBackgroundColorListener backgroundColorListener = new TextViewSetBackgroundColorListener(editText);
                i_2.a("TextView.set_background_color", backgroundColorListener);
                editText.container.s.add(backgroundColorListener);
                TextViewSetTypefaceListener typefaceListener = new TextViewSetTypefaceListener(editText);
                i_2.a("TextView.set_typeface", typefaceListener);
                editText.container.s.add(typefaceListener);
                TextViewSetFontSizeListener fontSizeListener = new TextViewSetFontSizeListener(editText);
                i_2.a("TextView.set_font_size", fontSizeListener);
                editText.container.s.add(fontSizeListener);
                TextViewSetFontStyleListener fontStyleListener = new TextViewSetFontStyleListener(editText);
                i_2.a("TextView.set_font_style", fontStyleListener);
                editText.container.s.add(fontStyleListener);
                TextViewGetTextListener getTextListener = new TextViewGetTextListener(editText);
                i_2.a("TextView.get_text", getTextListener);
                editText.container.s.add(getTextListener);
                TextViewSetTextListener setTextListener = new TextViewSetTextListener(editText);
                i_2.a("TextView.set_text", setTextListener);
                editText.container.s.add(setTextListener);
                TextViewAlignListener alignListener = new TextViewAlignListener(editText);
                i_2.a("TextView.align", alignListener);
                editText.container.s.add(alignListener);
                // The same ten message names are recorded in t, in the same order as the listeners
                // were registered.
                editText.container.t.add("TextView.set_visible");
                editText.container.t.add("TextView.set_bounds");
                editText.container.t.add("TextView.set_font_color");
                editText.container.t.add("TextView.set_background_color");
                editText.container.t.add("TextView.set_typeface");
                editText.container.t.add("TextView.set_font_size");
                editText.container.t.add("TextView.set_font_style");
                editText.container.t.add("TextView.get_text");
                editText.container.t.add("TextView.set_text");
                editText.container.t.add("TextView.align");
                // Editable views go into d and are flagged TRUE in f, so destruction looks them up
                // in d.
                container.d.put(id, editText);
                container.g.put(id, view);
                container.f.put(id, Boolean.TRUE);
            } else if (!e1_2.l(data, "button")) {
                AdTextView textView = new AdTextView(container.y, message, id, container);
                view = textView;
                textView.setUp();
                // Non-editable views go into b and are flagged FALSE in f, so destruction looks
                // them up in b.
                container.b.put(id, textView);
                container.g.put(id, view);
                container.f.put(id, Boolean.FALSE);
            } else {
                // This is the same AdTextView, built with the platform's default button style.
                AdTextView button = new AdTextView(container.y, android.R.style.Widget_DeviceDefault_Button, message, id, container);
                button.setUp();
                container.b.put(id, button);
                container.g.put(id, button);
                container.f.put(id, Boolean.FALSE);
                view = button;
            }
            // Registration happens after the view is already in the maps. A RuntimeException from
            // addObstruction is swallowed, so creation still counts as done; a null session skips
            // this step.
            ObstructionPurpose purpose = ObstructionPurpose.OTHER;
            ViewabilitySession session = container.x;
            if (session != null) {
                try {
                    session.addObstruction(view, purpose, null);
                } catch (RuntimeException e) {
                    // Failing to register the view is ignored
                }
            }
        }
    }
}
