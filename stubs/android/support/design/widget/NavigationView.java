// Stand-in for the design library's NavigationView (not served here): shows the header layout and
// a row per item of the menu named in the layout XML; a row's tap hands its item to the listener.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends ScrollView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final LinearLayout rows;
    private final View header;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0, headerRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) menuRes = attrs.getAttributeResourceValue(i, 0);
            if (attrs.getAttributeName(i).equals("headerLayout")) headerRes = attrs.getAttributeResourceValue(i, 0);
        }
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        header = LayoutInflater.from(context).inflate(headerRes, rows, false);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public View getHeaderView(int index) {
        // The index is ignored and the one header is returned; the library's NavigationView
        // returns the header at that index, or null if there is none.
        return header;
    }

    public Menu getMenu() {
        return menu;
    }

    /** Showing the drawer draws the rows anew, with the items' current titles, icons and checks. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) return;
        rows.removeAllViews();
        rows.addView(header);
        addRows(menu);
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setPadding(32, 24, 32, 24);
            row.setText(item.getTitle() + (item.isChecked() ? "  \u2713" : ""));
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            rows.addView(row);
            if (item.hasSubMenu()) {
                row.setTextColor(Color.GRAY);
                addRows(item.getSubMenu());
            } else row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener's return value is ignored here, while the library marks a
                    // checkable item as checked when the listener returns true.
                    if (listener != null) listener.onNavigationItemSelected(item);
                }
            });
        }
    }
}
