/*
 * Holds a single client identifier string as a response data class.
 */
package uz.salesdoctor.retrofit.responces

data class ClientId(
        val clientId: String
)
