package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Kind of an uploaded document.
 */
public enum DOCUMENT_TYPE {
    ID_PROOF, ADDRESS_PROOF, PHOTO
}
