package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

/**
 * Classe utilitaire pour poster un message (objet obtenu via {@link Message#obtain(Handler, int)})
 * dans un {@link Handler} Android via un {@link Runnable}.
 * <p>
 * Cette classe est utilisée pour envoyer un message à un thread cible sans avoir créé le {@link Message} à l’avance,
 * ce qui permet de réutiliser dynamiquement l’objet {@code Message} du pool Android.
 */
final class MessagePoster
  implements Runnable
{
  /**
   * Le handler cible qui recevra le message.
   */
  final Handler handler;

  /**
   * Le code "what" du message à poster.
   */
  final int what;

  /**
   * Constructeur permettant de créer une instance liée à un handler spécifique.
   *
   * @param infoSource Le {@link Handler} auquel le message doit être envoyé.
   * @param messageCode Le code du message (champ {@code what} du {@link Message}).
   */
  MessagePoster(Handler infoSource, int messageCode)
  {
    this.handler = infoSource;
    this.what = messageCode;
  }

  /**
   * Méthode exécutée par le {@link Runnable}, elle obtient un message du pool Android
   * et l’envoie à l’aide de son {@link Handler}.
   * <p>
   * Cette méthode :
   * <ul>
   *   <li>Utilise {@link Message#obtain(Handler, int)} pour créer un message réutilisable.</li>
   *   <li>Le poste sur la file d’attente du {@code handler} fourni.</li>
   * </ul>
   */
  @Override
  public final void run()
  {
    Message.obtain(handler, what).sendToTarget();
  }
}
