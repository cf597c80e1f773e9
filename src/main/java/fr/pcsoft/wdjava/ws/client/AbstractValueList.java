/*
 * List node whose assignFrom first discards every existing child and then rebuilds the list from
 * the incoming data, making each child through the subclass factory createChild. A ValueList
 * source goes to the parent's assignment, sequences are unwrapped or split into children, and each
 * Vector element becomes one child.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.log.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public abstract class AbstractValueList extends ValueList implements Cloneable,
		org.a.a.e {
	private static final String errorKey;
static{
	char[] chars = "".toCharArray();
	if (chars.length == 1)
		chars[0] ^= 0x2f;
	errorKey = decodeString(chars);
}

	public AbstractValueList() {
		super(0);
	}

	@Override
	public final boolean assignFrom(Object object) {
		Object obj = object;
		// Unwraps a sequence holding exactly one Vector and retries with that Vector; the loop
		// ends only when obj is neither a ValueList nor a sequence.
		do {
			if (children != null) {
				for (ValueNode node1 : children)
					node1.clear();

				children.clear();
				children = null;
			}
			if (obj instanceof ValueList)
				return super.assignFrom(obj);
			if (!(obj instanceof org.a.a.e))
				break;
			org.a.a.e e1 = (org.a.a.e) obj;
			int l = e1.l();
			if (l == 1 && (e1.b(0) instanceof Vector)) {
				obj = e1.b(0);
			} else {
				if (children == null)
					children = new ArrayList<ValueNode>();
				ValueNode node = createChild();
				// If a single child accepts the whole sequence it becomes the only child;
				// otherwise each element gets its own new child, and elements that child rejects
				// are dropped.
				if (!node.assignFrom(obj)) {
					for (int i = 0; i < l; i++) {
						ValueNode node2 = createChild();
						if (node2.assignFrom(e1.b(i)))
							children.add(node2);
					}

				} else {
					children.add(node);
				}
				return true;
			}
		} while (true);
		if (obj instanceof Vector) {
			Vector vector = (Vector) obj;
			if (children == null)
				children = new ArrayList<ValueNode>();
			for (Iterator<Object> object2 = vector.iterator(); object2.hasNext();) {
				Object obj2 = object2.next();
				ValueNode node1 = createChild();
				if (node1.assignFrom(obj2))
					children.add(node1);
			}

			return true;
		} else {
			Log2.log(errorKey);
			return false;
		}
	}

	@Override
	public final Class getValueClass() {
		return org.a.a.g.a;
	}

	public abstract ValueNode createChild();

	

	private static String decodeString(char[] a) {
		int cL = a.length;
		for (int i = 0; cL > i; i++) {
			char c0 = a[i];
			switch (i % 5) {
				case 0:
					a[i] = (char) (c0 ^ 'D');
					break;
				case 1:
					a[i] = (char) (c0 ^ 'F');
					break;
				case 2:
					a[i] = (char) (c0 ^ 28);
					break;
				case 3:
					a[i] = (char) (c0 ^ '|');
					break;
				default:
					a[i] = (char) (c0 ^ '/');
					break;
			}
		}
		return new String(a).intern();
	}
}
