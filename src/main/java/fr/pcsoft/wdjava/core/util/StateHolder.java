/*
 * Holds an int state that the constructor sets to 1, replacing its initial 0.
 */
package fr.pcsoft.wdjava.core.util;

final class StateHolder {
	int state = 0;
	public StateHolder() {
		state = 1;
	}
}
