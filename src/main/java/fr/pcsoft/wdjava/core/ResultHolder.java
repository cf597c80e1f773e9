package fr.pcsoft.wdjava.core;

/**
 * Reçoit un résultat rendu par une fonction en plus de sa valeur de retour.
 */
public class ResultHolder<T> {

	/**
	 * Résultat(s) rendu(s) ; la fonction écrit le premier.
	 */
	public final T[] values;

	@SuppressWarnings("unchecked")
	public ResultHolder() {
		values = (T[]) new Object[1];
	}
}
