/*
 * Empty base type that request models such as TransferRequest extend.
 */
package app.ui.attrs.model;

public class BaseModel {

}
