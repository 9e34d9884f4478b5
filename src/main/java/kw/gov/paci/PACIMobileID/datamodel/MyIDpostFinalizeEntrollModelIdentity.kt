/*
 * Declares an empty class; Gson writes an instance as an empty JSON object.
 */
package kw.gov.paci.PACIMobileID.datamodel

class MyIDpostFinalizeEntrollModelIdentity
