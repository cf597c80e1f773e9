/*
 * Stand-in (stubs/): the runtime's WLangage expression evaluator, an interpreter that is not part of
 * this program and that no registry serves. It lets ProjectHelper run: every evaluation ends in the
 * runtime's error, as an evaluation that cannot be made.
 */
package fr.pcsoft.wdjava.evaluation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class ProjectEvaluator {

	private ProjectEvaluator() {
	}

	public static boolean evaluate(String expression, WDObjet valeur1, WDObjet valeur2, String projet) {
		WDErreurManager.raiseError("Evaluation indisponible dans le projet " + projet + " : " + expression);
		return false;
	}

	public static String evaluateString(String expression, String valeur1, String valeur2, String projet) {
		WDErreurManager.raiseError("Evaluation indisponible dans le projet " + projet + " : " + expression);
		return null;
	}
}
