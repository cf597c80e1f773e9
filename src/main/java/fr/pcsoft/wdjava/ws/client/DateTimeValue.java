/*
 * Date-time node holding a WDDateHeure, taken from a WD object or from a Date or text, and
 * returned as formatted text.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.Date;

public class DateTimeValue extends ObjectValue {

	@Override
	public final void setObject(WDObjet wDObject) {
		super.setObject(wDObject);
		WDDateHeure wDDateTime = wDObject.checkType(WDDateHeure.class);
		value = (wDDateTime != null ? wDDateTime.getClone()
				: (NumberParser.toDateTime(wDObject, true, true)));
	}

	@Override
	public final boolean assignFrom(Object object) {
		super.assignFrom(object);
		// Null clears the value, and an h object whose l() returns 0 yields a new default
		// WDDateHeure instead of being parsed.
		if (object == null) {
			value = null;
		} else if (object instanceof Date) {
			value = new WDDateHeure(NumberParser.fromDateTime((Date) object));
		} else {
			value = ((object instanceof org.a.a.h) && ((org.a.a.h) object).l() == 0 ? (new WDDateHeure())
					: NumberParser.parseDateTime(object.toString(), new WDDateHeure()));
		}
		return true;
	}

	@Override
	public final Object toJavaValue() {
		// An unset value serialises as an empty string.
		return value != null ? NumberParser.formatDateTime((WDDateHeure) this.value) : "";
	}
}
