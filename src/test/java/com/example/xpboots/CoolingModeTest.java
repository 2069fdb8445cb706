/*
 * Checks that the cooling mode is kept on the boots stack, defaults to MELT and leaves the stored
 * level alone, and that next cycles MELT, PERMANENT, OFF and back to MELT.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.xpboots.xp.XpBootsData;

import org.junit.jupiter.api.Test;

class CoolingModeTest extends ModTest {
    @Test
    void modeStoredOnTheBoots() {
        assertEquals(CoolingMode.MELT, CoolingMode.get(boots));
        level(4);
        CoolingMode.set(boots, CoolingMode.PERMANENT);
        assertEquals(CoolingMode.PERMANENT, CoolingMode.get(boots));
        assertEquals(4, XpBootsData.getLevel(boots));
        assertEquals(CoolingMode.OFF, CoolingMode.PERMANENT.next());
        assertEquals(CoolingMode.MELT, CoolingMode.OFF.next());
        assertEquals(CoolingMode.PERMANENT, CoolingMode.MELT.next());
    }
}
