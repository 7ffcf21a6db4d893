/*
 * Shows each of nine dialog fragments in a bare AppCompatActivity under Robolectric and checks
 * that it is attached under the tag "dialog". It then recreates the activity and checks that no
 * fragment with that tag is left once the new activity has settled.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;
import com.dalritec.jkb.main.widget.BadgeBottomSheet;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.ExchangeDialog;
import com.dalritec.jkb.main.widget.LevelDialog;
import com.dalritec.jkb.main.widget.PayBottomSheet;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.widget.ShopDetailBottomSheet;
import com.dalritec.jkb.main.widget.TaskDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.Supplier;

/** A dialog shown when its screen is rebuilt (rotation, a restored process) closes; it neither crashes nor shows unset. */
public class RestoredDialogsTest extends JobTest {

    @Test
    public void dialogsRebuiltAfterARestoreClose() {
        // These are suppliers, not instances, so every pass of the loop gets a new dialog and
        // never one already shown in an earlier host.
        List<Supplier<DialogFragment>> dialogs = List.of(
                () -> new BadgeBottomSheet("30", "50"),
                () -> new ExchangeDialog(300, "5", "100"),
                () -> new PayBottomSheet(null, 10, 0, 10, 0, "2026-12-17 10:00:00", 900),
                () -> new ShopBottomSheet(ShopBottomSheet.STYLE_CANCEL_ORDER, null, null, null, null, null),
                () -> new LevelDialog("购物达人", "10000001", "0", "3"),
                () -> new TaskDialog(TaskDialog.TYPE_MANAGER, 0),
                () -> new BottomDialog(0),
                () -> new AddressSelectorBottomSheet(3, List.of()),
                () -> new ShopDetailBottomSheet(List.of()));
        for (Supplier<DialogFragment> dialog : dialogs) {
            // Each dialog gets a host of its own, so a dialog left over from one pass cannot
            // satisfy the next pass's lookups.
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            dialog.get().show(host.get().getSupportFragmentManager(), "dialog");
            settle();
            // Finding the dialog before the recreate proves the show took effect, so the null
            // check below cannot pass just because nothing was ever added.
            assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("dialog"));
            // recreate() destroys the activity and builds a new one from its saved state; from
            // here on host.get() returns that new activity and its fragment manager.
            host.recreate();
            settle();
            assertNull(host.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        }
    }
}
