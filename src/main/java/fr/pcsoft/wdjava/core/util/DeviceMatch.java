package fr.pcsoft.wdjava.core.util;

/**
 * Critères de reconnaissance d'un appareil particulier (marque, produit, modèle).
 */
public enum DeviceMatch {
	BRAND_PRODUCT_DEVICE,
	MODEL_20,
	MODEL_22,
	MODEL_23,
	MODEL_BRAND_16_21,
	MODEL_BRAND_18_19,
	MODEL_BRAND_17_21
}
