/*
 * Maps each DeviceMatch constant to the fixed case number, 1 to 7, that isDeviceMatch switches on,
 * so that switch does not depend on the enum's order. Each assignment sits in its own try, so a
 * constant missing at run time raises NoSuchFieldError, is skipped and leaves 0, which
 * isDeviceMatch treats as no match.
 */
package fr.pcsoft.wdjava.core.util;

@SuppressWarnings("all")
final class DeviceMatchSwitchMap {
    /**
     * Sized from the enum at class load; unassigned slots stay 0.
     */
    static final int[] ordinalMap = new int[DeviceMatch.values().length];
    static {        
        try { ordinalMap[DeviceMatch.BRAND_PRODUCT_DEVICE.ordinal()] = 1; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_20.ordinal()] = 2; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_22.ordinal()] = 3; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_23.ordinal()] = 4; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_BRAND_16_21.ordinal()] = 5; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_BRAND_18_19.ordinal()] = 6; }
        catch (NoSuchFieldError ex) { }
        
        try { ordinalMap[DeviceMatch.MODEL_BRAND_17_21.ordinal()] = 7; }
        catch (NoSuchFieldError ex) { }
    }
}
