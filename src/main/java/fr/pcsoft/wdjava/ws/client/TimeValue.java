/*
 * Time node holding a WDHeure, taken from a WD object or from a Date or text, and returned as
 * formatted text.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Date;

public class TimeValue extends ObjectValue {
	@Override
	public final void setObject(WDObjet wDObject) {
		super.setObject(wDObject);
		WDHeure wDTime = wDObject.checkType(WDHeure.class);
		value = (wDTime != null ? wDTime.getClone()
				: (NumberParser.toTime(wDObject)));
	}

	@Override
	public final boolean assignFrom(Object object) {
		super.assignFrom(object);
		// Null is parsed from an empty string, and an h object whose l() returns 0 yields a new
		// default WDHeure.
		if (object instanceof Date)
			value = new WDHeure(NumberParser.fromTime((Date) object));
		else
			value = ((object instanceof org.a.a.h) && ((org.a.a.h) object).l() == 0 ? (new WDHeure())
					: (NumberParser.parseTime(object != null ? object.toString() : "", new WDHeure())));
		return true;
	}

	@Override
	public final Object toJavaValue() {
		// An unset value serialises as an empty string.
		return value != null ? NumberParser.formatTime((WDHeure) value) : "";
	}
}
