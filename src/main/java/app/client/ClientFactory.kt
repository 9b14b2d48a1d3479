package app.client

import java.security.AlgorithmParameters
import java.security.KeyFactory
import javax.crypto.Cipher
import javax.crypto.KeyAgreement

/** Makes the JCA objects a client's encryption needs, by algorithm name. */
interface ClientFactory {
    fun createCipher(transformation: String?): Cipher?
    fun createAlgorithmParameters(algorithm: String?): AlgorithmParameters?
    fun createKeyFactory(algorithm: String?): KeyFactory?
    fun createKeyAgreement(algorithm: String?): KeyAgreement?
}
