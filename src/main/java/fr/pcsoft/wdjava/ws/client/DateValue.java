/*
 * Date node holding a WDDate, taken from a WD object or from a Date or text, and returned as
 * formatted text.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Date;

public class DateValue extends ObjectValue {
	@Override
	public final void setObject(WDObjet wDObject) {
		super.setObject(wDObject);
		WDDate date = wDObject.checkType(WDDate.class);
		value = date != null ? date.getClone()
				: (NumberParser.toDate(wDObject, true, true));
	}

	@Override
	public final boolean assignFrom(Object object) {
		super.assignFrom(object);
		// Unlike the date-time node, null is parsed from an empty string rather than stored as
		// null; an h object with l() of 0 gives a default WDDate.
		if (object instanceof Date)
			value = new WDDate(NumberParser.fromDate((Date) object));
		else
			value = ((object instanceof org.a.a.h) && ((org.a.a.h) object).l() == 0 ? (new WDDate())
					: (NumberParser.parseDate(object != null ? object.toString() : "",
							new WDDate())));
		return true;
	}

	@Override
	public final Object toJavaValue() {
		return value != null ? NumberParser.formatDate((WDDate) value) : "";
	}
}
