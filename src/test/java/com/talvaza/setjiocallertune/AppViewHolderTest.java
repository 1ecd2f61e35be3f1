/*
 * Checks that AppViewHolder, built on an inflated caller_app_item row, keeps that row as itemView,
 * finds its icon, and sets the name up as a single selected marquee line.
 */
package com.talvaza.setjiocallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppViewHolderTest extends RobolectricBase {

    @Test
    public void aRowShowsItsNameOnOneSelectedScrollingLine() {
        // The row is inflated with a null parent, so it has no container; the holder only needs
        // the view tree.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.caller_app_item, null);
        AppViewHolder holder = new AppViewHolder(row);
        holder.appname.setText("Set Jio Caller Tune");
        assertSame(row, holder.itemView);
        assertSame(row.findViewById(R.id.appicon), holder.appicon);
        assertTrue(holder.appname.isSelected());
        assertEquals(TextUtils.TruncateAt.MARQUEE, holder.appname.getEllipsize());
        assertEquals(1, holder.appname.getMaxLines());
    }
}
