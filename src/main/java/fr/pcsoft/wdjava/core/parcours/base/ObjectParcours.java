package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Parcours d'éléments accessibles par leur rang (à partir de 0), du premier au dernier ou en sens
 * inverse.
 */
public abstract class ObjectParcours extends AbstractParcours {

	private int rang;

	protected ObjectParcours(WDObjet first, WDObjet last, WDObjet current, boolean direction, boolean stopOnEmpty) {
		super(first, last, current, null, direction, stopOnEmpty);
	}

	/**
	 * Elément de rang donné.
	 */
	public abstract WDObjet getItem(int index);

	/**
	 * Nombre d'éléments.
	 */
	public abstract int getCount();

	@Override
	public void setup() {
	}

	@Override
	public void initialize() {
		rang = forward ? 0 : getCount() - 1;
	}

	@Override
	public boolean checkFirstForward() {
		return checkForward();
	}

	@Override
	public boolean checkFirstBackward() {
		return checkBackward();
	}

	@Override
	public boolean checkForward() {
		return rang < getCount();
	}

	@Override
	public boolean checkBackward() {
		return rang >= 0;
	}

	@Override
	public void advance() {
		currentObject = getItem(rang);
		rang += forward ? 1 : -1;
	}

	@Override
	public WDObjet getVariableParcours() {
		return currentObject;
	}
}
