/*
 * Builds small EC certificates in memory and checks that the index picks a CA by both issuer name
 * and signing key. A self-signed root signs a leaf, and a root with the same name but another key
 * must not be taken for it.
 */
package app.security.pinning

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

class TrustRootIndexTest {
    private fun keys(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    /**
     * Assembles an X.509 v3 certificate by hand. The to-be-signed part names the subject, issuer
     * and key, and its DER form is signed with the signer's private key. It is then wrapped with
     * the algorithm and signature, and CertificateFactory parses the result. Passing one pair as
     * both keys and signer gives a self-signed CA.
     */
    private fun certificate(subject: String, issuer: String, keys: KeyPair, signer: KeyPair): X509Certificate {
        val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(System.nanoTime()))
            setIssuer(X500Name(issuer))
            setSubject(X500Name(subject))
            setStartDate(Time(Date(0)))
            setEndDate(Time(Date(4_000_000_000_000)))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
            // The algorithm inside the signed part must match the one outside it, so both use one
            // identifier.
            setSignature(algorithm)
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withECDSA").run { initSign(signer.private); update(tbs.encoded); sign() }
        val der = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate
    }

    private val rootKeys = keys()
    private val root = certificate("CN=Shop Root", "CN=Shop Root", rootKeys, rootKeys)
    private val leaf = keys().let { certificate("CN=api.shop.example", "CN=Shop Root", it, rootKeys) }

    @Test
    fun findsTheCaWhoseKeySignedTheCertificateAmongThoseOfItsIssuerName() {
        val impostorKeys = keys()
        val impostor = certificate("CN=Shop Root", "CN=Shop Root", impostorKeys, impostorKeys)

        // The impostor shares the root's name and is listed first, so a match by name alone would
        // return it. Only the root's key verifies the leaf's signature.
        assertSame(root, TrustRootIndex(impostor, root).findByIssuerAndSignature(leaf))
    }

    @Test
    fun refusesACertificateNoTrustedCaSigned() {
        val otherKeys = keys()
        val other = certificate("CN=Other Root", "CN=Other Root", otherKeys, otherKeys)
        val impostor = certificate("CN=Shop Root", "CN=Shop Root", otherKeys, otherKeys)

        // No CA here carries the leaf's issuer name.
        assertNull(TrustRootIndex(other).findByIssuerAndSignature(leaf))
        // Here the name matches, but this key did not sign the leaf.
        assertNull(TrustRootIndex(impostor).findByIssuerAndSignature(leaf))
    }
}
