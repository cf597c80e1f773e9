package fr.pcsoft.wdjava.crypto;

/**
 * Cette classe permet de stocker le "Secret" à utiliser pour effecuter un cryptage / décryptage.
 *
 */
abstract class SecretBase {

}
