package fr.pcsoft.wdjava.core.exception;

/**
 * Nom qui ne désigne aucun élément.
 */
@SuppressWarnings("serial")
public final class ResolutionException extends WDException2 {

	public ResolutionException(String message) {
		super(message);
	}
}
