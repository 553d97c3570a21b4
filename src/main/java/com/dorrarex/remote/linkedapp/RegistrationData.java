/*
 * Serializable registration payload of an email, an exchange string and a target environment,
 * compared field by field. The nested UcpEnvironment pairs each environment with an optional
 * environment key and a portal domain. It resolves an environment from either value by scanning
 * the constants in declaration order, and throws AssertionError when nothing matches.
 */
package com.dorrarex.remote.linkedapp;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.net.URI;

public final class RegistrationData implements Serializable {
    private static final long serialVersionUID = 0L;

    @NonNull
    public final String email;
    @NonNull
    public final String registrationExchangeData;
    @NonNull
    public final UcpEnvironment environment;

    public RegistrationData(@NonNull String email, @NonNull String registrationExchangeData, @NonNull UcpEnvironment environment) {
        this.email = email;
        this.registrationExchangeData = registrationExchangeData;
        this.environment = environment;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final RegistrationData that = (RegistrationData) o;
        // All three fields take part, in the same order as in hashCode, so equal objects hash
        // alike. The environment is compared by identity, which is enough for enum constants.
        return email.equals(that.email)
                && registrationExchangeData.equals(that.registrationExchangeData)
                && environment == that.environment;
    }

    @Override
    public int hashCode() {
        int result = email.hashCode();
        result = 31 * result + registrationExchangeData.hashCode();
        result = 31 * result + environment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Includes the email and the exchange string in full.
        return "RegistrationData{" +
                "email='" + email + '\'' +
                ", registrationExchangeData='" + registrationExchangeData + '\'' +
                ", environment=" + environment +
                '}';
    }

    public enum UcpEnvironment {
        Production("prod", "center.service.example"),
        Demo("demo", "demo.service.example"),
        Beta("beta", "beta.service.example"),
        /**
         * Passes null as its key. fromKpcEnv calls equals on the argument, so it never returns
         * this constant or PortalTests; both are reachable only by domain.
         */
        FunctionalTests(null, "register.tests.example"),
        PortalTests(null, "portal-demo.tests.example");

        private final String mKpcEnv;
        private final String mPortalDomain;

        UcpEnvironment(@NonNull String kpcEnv, @NonNull String portalDomain) {
            mKpcEnv = kpcEnv;
            mPortalDomain = portalDomain;
        }

        
        /**
         * Calls equals on the argument, so a null argument throws NullPointerException before any
         * match. For example, "beta" returns Beta on the third comparison.
         */
        public static UcpEnvironment fromKpcEnv(@NonNull String kpcEnv) {
            for (UcpEnvironment environment : UcpEnvironment.values()) {
                if (kpcEnv.equals(environment.mKpcEnv)) {
                    return environment;
                }
            }
            throw new AssertionError("Wrong kpcEnv value: " + kpcEnv);
        }

        
        @Deprecated
        public static UcpEnvironment fromPortalDomain(@NonNull String portalDomain) {
            for (UcpEnvironment environment : UcpEnvironment.values()) {
                if (portalDomain.equals(environment.mPortalDomain)) {
                    return environment;
                }
            }
            throw new AssertionError("Wrong portalDomain value: " + portalDomain);
        }

        
        @Deprecated
        public static UcpEnvironment fromPortalUrl(@NonNull String portalUrl) {
            // URI.create throws IllegalArgumentException for a malformed string. For a well-formed
            // URL only the host is matched, so scheme, port and path are ignored. A URI without a
            // host makes getHost return null, which then fails in fromPortalDomain.
            return fromPortalDomain(URI.create(portalUrl).getHost());
        }
    }
}
