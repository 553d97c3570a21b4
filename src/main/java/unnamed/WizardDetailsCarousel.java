/*
 * Supplies the icons, titles and descriptions of a wizard carousel, each starting as a seven-slot
 * list that loses the entry at index 5 when autoSlideEnabled is false. All four lists drop the
 * same slot, so icon, title and description stay at matching positions.
 */
package unnamed;

import android.view.LayoutInflater;

import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class WizardDetailsCarousel extends WizardCarouselPage {
    public WizardDetailsCarousel(LayoutInflater inflater, WizardDetailsFragment details) {
        super(inflater, details);
    }

    @Override
    public final int[] getIcons() {
        ArrayList listTemp = new ArrayList();
        // Seven icon ids in display order.
        listTemp.add(2131231889);
        listTemp.add(2131231878);
        listTemp.add(2131231883);
        listTemp.add(2131231885);
        listTemp.add(2131231887);
        listTemp.add(2131231888);
        listTemp.add(2131231879);

        if (!this.autoSlideEnabled) {
            // remove(5) with an int literal picks the index overload, so the sixth entry is
            // removed and seven icons become six.
            listTemp.remove(5);
        }

        int[] result = new int[listTemp.size()];
        Iterator iterator = listTemp.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            // Each element is unboxed from Integer into the array in list order.
            result[i] = (int) iterator.next();
        }

        return result;
    }

    @Override
    public final int[] getRtlIcons() {
        ArrayList listTemp = new ArrayList();
        // Holds the same seven ids in the same order as getIcons, so right-to-left layouts get the
        // same icons.
        listTemp.add(2131231889);
        listTemp.add(2131231878);
        listTemp.add(2131231883);
        listTemp.add(2131231885);
        listTemp.add(2131231887);
        listTemp.add(2131231888);
        listTemp.add(2131231879);

        if (!this.autoSlideEnabled) {
            listTemp.remove(5);
        }

        int[] result = new int[listTemp.size()];
        Iterator iterator = listTemp.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            result[i] = (int) iterator.next();
        }

        return result;
    }

    @Override
    public final String[] getTitles() {
        // The string array must hold at least six entries, or remove(5) throws
        // IndexOutOfBoundsException when autoSlideEnabled is false.
        ArrayList listTemp = new ArrayList(Arrays.asList(this.context.getResources().getStringArray(2130903086)));
        if (!this.autoSlideEnabled) {
            listTemp.remove(5);
        }

        String[] result = new String[listTemp.size()];
        Iterator iterator = listTemp.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            result[i] = (String) iterator.next();
        }

        return result;
    }

    @Override
    public final String[] getDescriptions() {
        // Built the same way as the titles, so both arrays must have matching lengths for each
        // page's text to line up.
        ArrayList listTemp = new ArrayList(Arrays.asList(this.context.getResources().getStringArray(2130903087)));
        if (!this.autoSlideEnabled) {
            listTemp.remove(5);
        }

        String[] result = new String[listTemp.size()];
        Iterator iterator = listTemp.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            result[i] = (String) iterator.next();
        }

        return result;
    }

    @Override
    public final FirebaseAppEvents getEventForStep(int step) {
        // Every step maps to the same success event, and the step number is not read.
        return FirebaseAppEvents.FRW_carousel_success;
    }
}
