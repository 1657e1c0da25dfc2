/*
 * Renders the medium and big status widgets through Robolectric's app widget manager and checks
 * which system variables appear in which column. setUp loads the CCU's system variable list into
 * the local database before any widget is created, so the widgets have stored variables to show.
 * English is selected so labels and values can be compared as English text.
 */
package de.peldavan.HomeDroid.Widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.TranslateUtil;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class StatusWidgetTest {

    private CcuStandIn ccu;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TranslateUtil.locale = "en";
        // CcuTestSupport.startCcu returns the running CCU server, which tearDown stops after each
        // test.
        ccu = CcuTestSupport.startCcu();
        HomeDroidApp.db().varsDbAdapter.saveAllModel(RegaScriptService.getSystemVariableList(context), 0);
    }

    @After
    public void tearDown() {
        ccu.stop();
        TranslateUtil.locale = null;
    }

    /**
     * Joins each child row of the given column container as label=value followed by a semicolon; a
     * row labelled Presence with value present adds "Presence=present;". A column without children
     * gives an empty string.
     */
    private static String rows(View widget, int column) {
        StringBuilder rows = new StringBuilder();
        ViewGroup list = widget.findViewById(column);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.label)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.value)).getText()).append(';');
        }
        return rows.toString();
    }

    @Test
    public void widgetsShowTheVisibleVariablesInTheirColumns() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Both widgets use the same layout, so differences between them come from their provider
        // classes.
        int med = widgets.createWidgets(StatusWidgetProviderMed.class, R.layout.widget_status_layout_normal, 1)[0];
        int big = widgets.createWidgets(StatusWidgetProviderBig.class, R.layout.widget_status_layout_normal, 1)[0];

        View medView = widgets.getViewFor(med);
        assertEquals(context.getString(R.string.widget_status_title), ((TextView) medView.findViewById(R.id.name)).getText().toString());
        // The medium widget lists all five shown variables, in order, in the left column and hides
        // the right one.
        assertEquals("Presence=present;Outside temperature=12.5 °C;Heating mode=1;alert zone 1=triggered;Water alarm=not triggered;",
                rows(medView, R.id.widgetLLColumnLeft));
        assertEquals(View.GONE, medView.findViewById(R.id.widgetLLColumnRight).getVisibility());

        View bigView = widgets.getViewFor(big);
        // The big widget spreads the same order over both columns in turn: positions 1, 3 and 5 go
        // left, 2 and 4 go right.
        assertEquals("Presence=present;Heating mode=1;Water alarm=not triggered;", rows(bigView, R.id.widgetLLColumnLeft));
        assertEquals("Outside temperature=12.5 °C;alert zone 1=triggered;", rows(bigView, R.id.widgetLLColumnRight));
    }
}
