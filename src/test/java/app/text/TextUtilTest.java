/*
 * Checks TextUtil helpers under Robolectric against fixed cases. scaleValue gives 12 for (7, 2,
 * 10, 4) and throws ArithmeticException when its last argument is 0. lengthOf(null, 1) gives 5,
 * and sumWithOffset(-12, 1, 2, 3) gives 9. appendRecyclerState writes, after the given prefix, the
 * view, a null adapter, the layout manager and then the context.
 */
package app.text;

import static org.junit.Assert.*;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void helpersFollowTheirRules() {
        assertEquals(12, TextUtil.scaleValue(7, 2, 10, 4));
        assertThrows(ArithmeticException.class, () -> TextUtil.scaleValue(7, 2, 10, 0));
        assertEquals(5, TextUtil.lengthOf(null, 1));
        assertEquals(3 + 1 + 2 + 3, TextUtil.sumWithOffset(-12, 1, 2, 3));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(rv.getContext());
        rv.setLayoutManager(layout);
        String state = TextUtil.appendRecyclerState(rv, TextUtil.newBuilder("state:"));
        assertTrue(state.startsWith("state: " + rv + ", adapter:null, layout:" + layout + ", context:"));
    }
}
