/*
 * Modal, focusable dropdown popup anchored to a spinner. show() first sizes and positions the
 * popup through computeContentWidth, then opens it as a single-choice list and selects the
 * spinner's current item. On the call that actually opens the popup, it registers a global layout
 * listener on the spinner and a dismiss listener that receives that layout listener. setAdapter
 * keeps the typed adapter so WRAP_CONTENT sizing can measure its items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.dalriro.facemoji.ios.keyboard.theme.R;

public final class SpinnerDropdownPopup extends ListPopup implements SpinnerPopup {
    public CharSequence prompt;
    public SpinnerListAdapter adapter;
    public final Rect tempRect = new Rect();
    /**
     * Extra horizontal shift, added for left-to-right layout and subtracted for right-to-left in
     * computeContentWidth.
     */
    public int horizontalOffset;
    public final CompatSpinner spinner;

    public SpinnerDropdownPopup(final CompatSpinner spinner, final Context context, final AttributeSet set) {
        super(context, set, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new PopupItemClickListener(0, this);
    }

    @Override
    public final CharSequence getHintText() {
        return this.prompt;
    }

    @Override
    public final void setPromptText(final CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setHorizontalOriginalOffset(final int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void show(final int textDirection, final int textAlignment) {
        final PopupWindow popupWindow = this.popup;
        // Captured before show() so the listeners below are attached only when this call opens the
        // popup, not when it refreshes an open one.
        final boolean showing = popupWindow.isShowing();
        this.computeContentWidth();
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupWindow.setInputMethodMode(2);
        this.show();
        final PopupListView listView = this.dropDownList;
        // 1 is AbsListView.CHOICE_MODE_SINGLE, so the selected row can be shown as checked below.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        final CompatSpinner spinner = this.spinner;
        final int selectedItemPosition = spinner.getSelectedItemPosition();
        final PopupListView shownListView = this.dropDownList;
        // The current item is selected only if the popup is showing and has a list.
        if (popupWindow.isShowing() && shownListView != null) {
            shownListView.setListSelectionHidden(false);
            shownListView.setSelection(selectedItemPosition);
            // 0 is CHOICE_MODE_NONE; checking an item only applies when a choice mode is set.
            if (shownListView.getChoiceMode() != 0) {
                shownListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final PopupLayoutListener layoutListener = new PopupLayoutListener(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void computeContentWidth() {
        final PopupWindow popupWindow = this.popup;
        final Drawable background = popupWindow.getBackground();
        final CompatSpinner spinner = this.spinner;
        // Borrows the spinner's rect as scratch space; its left and right values cap the
        // WRAP_CONTENT width below.
        final Rect padding = spinner.tempRect;
        int backgroundOffset;
        // 1 is View.LAYOUT_DIRECTION_RTL. With a background, RTL shifts by its right padding and
        // LTR by minus its left padding. Without one, padding is zeroed and the offset is 0.
        if (background != null) {
            background.getPadding(padding);
            final boolean layoutFlag = ViewLayoutUtils.layoutFlag;
            if (spinner.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int dropDownWidth = spinner.dropDownWidth;
        // -2 is WRAP_CONTENT: the measured width is capped at screen width minus background
        // padding, but is never narrower than the spinner's inner width. Example: screen 1080 with
        // padding 8+8 gives a cap of 1064, so a measured 1200 becomes 1064. With spinner inner
        // width 400-20-20=360, max(1064,360)=1064.
        if (dropDownWidth == -2) {
            int contentWidth = spinner.measureContentWidth(this.adapter, popupWindow.getBackground());
            final int widthPixels = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            final int left = padding.left;
            final int maxWidth = widthPixels - left - padding.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            final int max = Math.max(contentWidth, width - paddingLeft - paddingRight);
            this.setContentWidth(max);
        } else if (dropDownWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        } else {
            // Any other value is used as an explicit pixel width.
            this.setContentWidth(dropDownWidth);
        }
        final boolean layoutFlag = ViewLayoutUtils.layoutFlag;
        // RTL aligns the popup's right side with the spinner's right padding edge. Example: width
        // 400, paddingRight 20, popup width 300, horizontalOffset 0, background right padding 8
        // gives 400-20-300-0+8=88.
        if (spinner.getLayoutDirection() == 1) {
            this.dropDownHorizontalOffset = width - paddingRight - this.dropDownWidth - this.horizontalOffset + backgroundOffset;
        } else {
            // LTR starts at the left padding plus horizontalOffset, shifted by the negative
            // background offset. Example: paddingLeft 20, offset 0, background left 8 gives
            // 20+0-8=12.
            this.dropDownHorizontalOffset = paddingLeft + this.horizontalOffset + backgroundOffset;
        }
    }
}
