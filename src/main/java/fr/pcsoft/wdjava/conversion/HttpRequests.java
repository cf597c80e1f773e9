/*
 * Wraps HttpRequestHandler for calling code. sendHttpRequest and sendHttpRequestFull send a
 * request, and getHttpValue reads response content, headers or message, selected by a numeric
 * code. Each public method enters a context named from the string table and leaves it in finally,
 * and reports caught exceptions through WDErreurManager instead of rethrowing them. The static
 * block runs once at class load, before any of these methods, and may change the shared HTTP
 * ignore-error setting based on the project.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDException2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.net.http.HttpRequestHandler;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class HttpRequests {
	/**
	 * Static initializers run in textual order, so this table is filled before the static block
	 * below runs.
	 */
	private static final String[] strings = new String[] {
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
	};

	static {

		// The shared setting is changed only when the project flag is set; otherwise it keeps its
		// current value.
		if (WDProjet.getInstance().isIgnoreErreurCertificatHTTPS()) {
			WDVariableHTTP.getIgnoreErreur().setValeur(39);
		}
	}

	

	/**
	 * Retourne la valeur demandée par param (1 et 2 : buffer, 5 : objet) ; sinon signale une erreur.
	 * 
	 * @param param
	 *            Valeur demandée.
	 * @return Valeur obtenue, ou une chaîne vide en cas d'erreur JNI.
	 */
	public static WDObjet getHttpValue(int param) {
		WDObjet wdobjet = null;
		// The context is entered before any branch, so the finally below must leave it on every
		// path.
		WDContexte contexte = ContextManager.enter(strings[18]);
		try {
			if (param == 2) {
				wdobjet = new WDBuffer();
				wdobjet.setValeur(HttpRequestHandler.getResponseContent());
			} else if (param == 1) {
				wdobjet = new WDBuffer();
				wdobjet.setValeur(HttpRequestHandler.getResponseHeader());
			} else if (param == 5) {
				// Code 5 returns the handler's object as is, without wrapping it in a new WDBuffer
				// as codes 1 and 2 do.
				wdobjet = HttpRequestHandler.getResponseMessage();
			} else {
				// Any other code, for example 3, reports an error. If raiseError returns, wdobjet
				// is still null and null is returned.
				WDErreurManager.raiseError(MessageBundles.getFormattedMessage(
					strings[17],
					new String[] {}));
			}
		} catch (WDJNIException wdni) {
			// A native-layer failure is reported and replaced by a new WDChaine, so callers get a
			// non-null value.
			WDErreurManager.handleException(wdni);
			wdobjet = new WDChaine();
		} finally {
			contexte.leave();
		}
		return wdobjet;
	}

	/**
	 * Variante sans authentification (login et mot de passe vides).
	 */
	public static WDBooleen sendHttpRequest(String url, String method, WDObjet data, WDObjet cookie, String headers) {
		// Delegates to the full variant, passing empty login and password strings.
		return sendHttpRequestFull(url, method, data, cookie, headers, "", "");
	}

	/**
	 * Envoie la requête ; en cas d'exception, retourne son indicateur fatal.
	 */
	public static WDBooleen sendHttpRequestFull(String url, String method, WDObjet data, WDObjet cookie,
			String headers, String login, String pwd) {

		WDContexte contexte = ContextManager.enter(strings[11]);
		try {
			// A null data object is sent as an empty body string. The cookie is forwarded
			// unchanged.
			return new WDBooleen(HttpRequestHandler.sendRequest(url, method, data != null ? data.getString() : "", cookie,
				headers, login, pwd));
		} catch (WDException2 e) {
			WDErreurManager.handleException(e);
			// After the error is reported, the result holds the exception's fatal flag instead of
			// a send result.
			return new WDBooleen(e.isFatal());
		} finally {
			contexte.leave();
		}
	}
	
	// Déchiffre la chaîne par XOR avec une clé cyclique de 5 valeurs.
	private static String decode(char[] strBytes) {
	    int stringLength = strBytes.length;
	    for (int i = 0; stringLength > i; i++) {
	      char c = strBytes[i];
	      int key;
	      // The keys for positions 0 and 4 modulo 5 are equal in this table.
	      switch (i % 5) {
	        case 0:
	          key = 0x65;
	          break;
	        case 1:
	          key = 0x7B;
	          break;
	        case 2:
	          key = 0x51;
	          break;
	        case 3:
	          key = 0x75;
	          break;
	        default:
	          key = 0x65;
	          break;
	      }
	      strBytes[i] = (char) (c ^ key);
	    }
	    return new String(strBytes).intern();
	  }

	// Pour les chaînes d'un seul caractère, ce caractère est d'abord masqué par la dernière clé.
	private static char[] toChars(String str) {
	    char[] chars = str.toCharArray();
	    if (chars.length == 1) {
	    // A lone character is XORed with 0x65 here and again with 0x65 at index 0 in decode, so
	    // the two masks cancel and it comes back unchanged.
	    chars[0] ^= 0x65;
	    }
	    return chars;
	  }
}
