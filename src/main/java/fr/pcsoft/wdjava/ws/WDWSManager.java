package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.thread.MainThread;
import fr.pcsoft.wdjava.ws.client.HttpWsConnection;
import fr.pcsoft.wdjava.ws.client.ScalarValue;
import fr.pcsoft.wdjava.ws.client.ServiceCallContext;
import fr.pcsoft.wdjava.ws.client.StringValue;
import fr.pcsoft.wdjava.ws.wsdl.ServiceDefinition;
import fr.pcsoft.wdjava.ws.wsdl.ServiceRequest;
import fr.pcsoft.wdjava.ws.wsdl.schema.ValueKind;

/**
 * Web services déclarés par le projet et leurs clients.
 * <p>
 * Un appel écrit une requête SOAP 1.1 dont l'élément porte le nom de l'opération, dans l'espace de
 * noms du service (celui de sa description), avec les paramètres dans l'ordre de l'appel (P1, P2...). Il est
 * exécuté hors du thread de l'interface, qui attend sa réponse. La propriété système
 * "ws.&lt;service&gt;.adresse" remplace l'adresse du service.
 */
public final class WDWSManager {

	private static final Map<String, ClientWS> clients = new LinkedHashMap<>();

	private WDWSManager() {
	}

	/**
	 * Déclare un web service, désigné par l'adresse de sa description (WSDL).
	 */
	public static synchronized void declarerWebService(String nom, String adresseWsdl) {
		ServiceDefinition definition = new ServiceDefinition();
		definition.url = adresseWsdl;
		clients.put(nom, new ClientWS(nom, definition));
	}

	/**
	 * Client d'un service déclaré ; un nom vide désigne le premier service déclaré.
	 */
	public static synchronized ClientWS getClientWS(String service, String port) {
		ClientWS client = service.isEmpty() && !clients.isEmpty() ? clients.values().iterator().next() : clients.get(service);
		if (client == null) {
			WDErreurManager.raiseError("Le web service " + service + " n'est pas déclaré.");
		}
		return client;
	}

	/**
	 * Client d'un web service : son adresse et l'appel de ses opérations.
	 */
	public static final class ClientWS extends WDObjet {

		private final String nom;
		private final ServiceDefinition definition;
		private String adresse;

		ClientWS(String nom, ServiceDefinition definition) {
			this.nom = nom;
			this.definition = definition;
			this.adresse = definition.url.replaceFirst("\\?wsdl$", "");
		}

		/**
		 * Adresse effective : celle de la propriété système du service, sinon celle du projet.
		 */
		public String getAdresse() {
			return System.getProperty("ws." + nom + ".adresse", adresse);
		}

		@Override
		public void setProp(EWDPropriete propriete, WDObjet valeur) {
			if (propriete == EWDPropriete.PROP_ADRESSE) {
				adresse = valeur.getString();
			} else {
				super.setProp(propriete, valeur);
			}
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete) {
			return propriete == EWDPropriete.PROP_ADRESSE ? new WDChaineU(getAdresse()) : super.getProp(propriete);
		}

		/**
		 * Appelle une opération du service avec ses paramètres et renvoie la valeur de son résultat.
		 * Une faute SOAP ou une erreur HTTP lève une erreur avec le message du serveur.
		 */
		public WDObjet invoquerMethode(String operation, WDObjet... parametres) {
			if (!MainThread.isOnMainThread()) {
				return appeler(operation, parametres);
			}
			FutureTask<WDObjet> tache = new FutureTask<>(() -> appeler(operation, parametres));
			new Thread(tache, "WS " + operation).start();
			try {
				return tache.get();
			} catch (ExecutionException e) {
				if (e.getCause() instanceof WDException) {
					throw (WDException) e.getCause();
				}
				throw new WDException(String.valueOf(e.getCause()), e.getCause());
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new WDException("Appel de " + operation + " interrompu.", e);
			}
		}

		private WDObjet appeler(String operation, WDObjet[] parametres) {
			chargerDescription();
			ServiceRequest requete = new ServiceRequest();
			requete.service = definition;
			requete.operationName = operation;
			requete.soapAction = definition.description.schema.namespace + "/" + operation;
			ServiceCallContext appel = new ServiceCallContext(requete, nom, getAdresse());
			for (int i = 0; i < parametres.length; i++) {
				ScalarValue valeur = ScalarValue.create(nature(parametres[i]));
				valeur.setObject(parametres[i]);
				appel.getRootNode().a("P" + (i + 1), valeur.toJavaValue());
			}
			try {
				new HttpWsConnection(getAdresse()).a(appel.target, appel.writer, null);
			} catch (IOException e) {
				WDErreurManager.raiseError("Erreur du web service " + nom + " (" + operation + ") : " + e.getMessage());
			}
			Object reponse = appel.writer.d;
			StringValue resultat = new StringValue();
			resultat.assignFrom(reponse instanceof org.a.a.h && ((org.a.a.h) reponse).l() > 0 ? ((org.a.a.h) reponse).b(0) : reponse);
			return resultat.toWDObject();
		}

		/**
		 * Texte de la description du service (ressource enregistrée sous son adresse) et espace de noms
		 * des requêtes : celui que la description déclare, sinon l'adresse du service.
		 */
		private synchronized void chargerDescription() {
			InputStream wsdl = definition.content.isEmpty() ? AppResources.openRawResource2(definition.url) : null;
			if (wsdl != null) {
				try {
					definition.content = new String(StreamUtils.readAllBytes(wsdl), StandardCharsets.UTF_8);
				} catch (IOException e) {
					definition.content = "";
				}
			}
			Matcher cible = Pattern.compile("targetNamespace=\"([^\"]*)\"").matcher(definition.content);
			definition.description.schema.namespace = cible.find() ? cible.group(1) : adresse;
		}

		/**
		 * Nature de la valeur XML d'un paramètre.
		 */
		private static ValueKind nature(WDObjet parametre) {
			WDObjet v = parametre.getValeur();
			if (v.isBooleen()) {
				return ValueKind.BOOLEAN;
			}
			if (v instanceof WDEntier8) {
				return ValueKind.LONG;
			}
			if (v.isEntier()) {
				return ValueKind.INTEGER;
			}
			if (v instanceof WDDuree) {
				return ValueKind.DURATION;
			}
			if (v.isNumerique()) {
				return ValueKind.DOUBLE;
			}
			if (v instanceof WDDate) {
				return ValueKind.DATE;
			}
			if (v instanceof WDHeure) {
				return ValueKind.TIME;
			}
			if (v instanceof WDDateHeure) {
				return ValueKind.DATE_TIME;
			}
			return v instanceof WDBuffer ? ValueKind.BINARY : ValueKind.STRING;
		}

		@Override
		public String getNomType() {
			return "Web service";
		}
	}
}
