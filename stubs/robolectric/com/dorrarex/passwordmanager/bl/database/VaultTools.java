package com.dorrarex.passwordmanager.bl.database;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the password and code functions of the native library (libnative), which can't be
 * had: password generation and quality, card type from a card number, TOTP/HOTP codes (RFC 4226 /
 * 6238) and otpauth:// URIs. Used by the Robolectric shadows of Passwords, BlUtils and Database.
 */
public final class VaultTools {
    public static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", LOWER = "abcdefghijklmnopqrstuvwxyz", DIGITS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private VaultTools() {
    }

    /** count characters from the enabled sets, at least one of each set when count allows. */
    public static String generatePassword(boolean upper, boolean low, boolean digits, String symbols, int count, int minLength) {
        List<String> sets = new ArrayList<>();
        if (upper) sets.add(UPPER);
        if (low) sets.add(LOWER);
        if (digits) sets.add(DIGITS);
        if (symbols != null && !symbols.isEmpty()) sets.add(symbols);
        int length = Math.max(count, minLength);
        if (sets.isEmpty() || length <= 0) {
            return "";
        }
        String pool = String.join("", sets);
        List<Character> chars = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String from = i < sets.size() ? sets.get(i) : pool;
            chars.add(from.charAt(RANDOM.nextInt(from.length())));
        }
        Collections.shuffle(chars, RANDOM);
        StringBuilder password = new StringBuilder();
        for (char c : chars) {
            password.append(c);
        }
        return password.toString();
    }

    /** 0 weak, 1 medium, 2 strong, from the entropy of the character sets the password uses. */
    public static int passwordQuality(String password) {
        if (password == null) {
            return -1;
        }
        int pool = 0;
        boolean up = false, low = false, dig = false, other = false;
        for (char c : password.toCharArray()) {
            if (Character.isUpperCase(c)) up = true;
            else if (Character.isLowerCase(c)) low = true;
            else if (Character.isDigit(c)) dig = true;
            else other = true;
        }
        pool += up ? 26 : 0;
        pool += low ? 26 : 0;
        pool += dig ? 10 : 0;
        pool += other ? 33 : 0;
        int distinct = (int) password.chars().distinct().count();
        double bits = distinct <= 1 ? 0 : password.length() * Math.log(pool) / Math.log(2);
        return bits < 45 ? 0 : bits < 75 ? 1 : 2;
    }

    /** CardType ordinal (Unknown 0 .. MIR 19) for the card number's issuer prefix. */
    public static int cardType(String number) {
        String n = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (n.isEmpty()) return 0;
        int p2 = prefix(n, 2), p3 = prefix(n, 3), p4 = prefix(n, 4), p6 = prefix(n, 6);
        if (p4 >= 2200 && p4 <= 2204) return 19;
        if (p4 == 4026 || p6 == 417500 || p4 == 4508 || p4 == 4844 || p4 == 4913 || p4 == 4917) return 15;
        if (n.startsWith("4")) return 1;
        if (p4 == 5019) return 17;
        if ((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720)) return 2;
        if (p2 == 34 || p2 == 37) return 3;
        if ((p3 >= 300 && p3 <= 305) || p2 == 36 || p2 == 38) return 4;
        if (p4 == 6011 || p2 == 65 || (p3 >= 644 && p3 <= 649)) return 5;
        if (p4 >= 3528 && p4 <= 3589) return 6;
        if (p3 == 636) return 18;
        if (p2 == 62) return 16;
        if (p2 == 50 || (p2 >= 56 && p2 <= 58) || p4 == 6304 || p4 == 6759 || p6 == 676770 || p6 == 676774) return 13;
        if (n.startsWith("1")) return 14;
        return 0;
    }

    private static int prefix(String n, int digits) {
        return n.length() < digits ? -1 : Integer.parseInt(n.substring(0, digits));
    }

    /** HOTP value of the counter (RFC 4226); algorithm 0 SHA1, 1 SHA256, 2 SHA512. */
    public static String hotp(byte[] secret, long counter, int digits, int algorithm) {
        String name = algorithm == 1 ? "HmacSHA256" : algorithm == 2 ? "HmacSHA512" : "HmacSHA1";
        try {
            Mac mac = Mac.getInstance(name);
            mac.init(new SecretKeySpec(secret, name));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            int code = binary % (int) Math.pow(10, digits);
            return String.format(Locale.ROOT, "%0" + digits + "d", code);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TOTP code at the time (ms) for the period in seconds (RFC 6238). */
    public static String totp(byte[] secret, long timeMs, int periodSeconds, int digits, int algorithm) {
        return hotp(secret, timeMs / 1000 / periodSeconds, digits, algorithm);
    }

    /** End (ms) of the period that holds the time. */
    public static long validTill(long timeMs, int periodSeconds) {
        long period = periodSeconds * 1000L;
        return (timeMs / period + 1) * period;
    }

    public static byte[] base32(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : text.toUpperCase(Locale.ROOT).replaceAll("[\\s=-]", "").toCharArray()) {
            int value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            if (value < 0) {
                throw new IllegalArgumentException("Not base32: " + c);
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    /**
     * Reads otpauth://totp|hotp/Issuer:account?secret=..&issuer=..&digits=..&period=..&algorithm=..
     * into the fields of an OTP code entry (the names of BaseOtpCode / TimeBasedOtpCode /
     * HmacBasedOtpCode), with its ChangedType name (TOTP or HOTP) under "type".
     */
    public static Map<String, String> parseOtpAuth(String uri) {
        URI parsed = URI.create(uri.trim());
        if (!"otpauth".equalsIgnoreCase(parsed.getScheme())) {
            throw new IllegalArgumentException("Not an otpauth URI");
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = parsed.getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq).toLowerCase(Locale.ROOT), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] secret = base32(query.getOrDefault("secret", ""));
        String label = parsed.getPath() == null ? "" : parsed.getPath().replaceFirst("^/", "");
        String issuer = query.get("issuer");
        String account = label;
        int colon = label.indexOf(':');
        if (colon >= 0) {
            account = label.substring(colon + 1).trim();
            if (issuer == null) {
                issuer = label.substring(0, colon);
            }
        }
        String algorithm = query.getOrDefault("algorithm", "SHA1").toUpperCase(Locale.ROOT);
        return otpFields("hotp".equalsIgnoreCase(parsed.getHost()), account, issuer, secret,
                algorithm.equals("SHA256") ? 1 : algorithm.equals("SHA512") ? 2 : 0,
                Integer.parseInt(query.getOrDefault("digits", "6")),
                Integer.parseInt(query.getOrDefault("period", "30")),
                Long.parseLong(query.getOrDefault("counter", "0")));
    }

    /**
     * Reads an authenticator export, otpauth-migration://offline?data=<base64 MigrationPayload>
     * (protobuf: repeated OtpParameters 1 {secret 1, name 2, issuer 3, algorithm 4 (1 SHA1,
     * 2 SHA256, 3 SHA512), digits 5 (1 six, 2 eight), type 6 (1 HOTP, 2 TOTP), counter 7}),
     * into the fields of one OTP code entry per code.
     */
    public static List<Map<String, String>> parseMigration(String uri) throws java.io.IOException {
        URI parsed = URI.create(uri.trim());
        String raw = parsed.getRawQuery();
        if (!"otpauth-migration".equalsIgnoreCase(parsed.getScheme()) || raw == null) {
            throw new IllegalArgumentException("Not an otpauth-migration URI");
        }
        String data = null;
        for (String pair : raw.split("&")) {
            if (pair.startsWith("data=")) {
                data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        if (data == null) {
            throw new IllegalArgumentException("No data");
        }
        List<Map<String, String>> codes = new ArrayList<>();
        com.google.protobuf.CodedInputStream payload = com.google.protobuf.CodedInputStream.newInstance(java.util.Base64.getDecoder().decode(data.replace(' ', '+')));
        for (int tag = payload.readTag(); tag != 0; tag = payload.readTag()) {
            if (tag >>> 3 != 1) {
                payload.skipField(tag);
                continue;
            }
            com.google.protobuf.CodedInputStream otp = com.google.protobuf.CodedInputStream.newInstance(payload.readByteArray());
            byte[] secret = new byte[0];
            String name = "", issuer = "";
            int algorithm = 1, digits = 1, type = 2;
            long counter = 0;
            for (int field = otp.readTag(); field != 0; field = otp.readTag()) {
                switch (field >>> 3) {
                    case 1: secret = otp.readByteArray(); break;
                    case 2: name = otp.readString(); break;
                    case 3: issuer = otp.readString(); break;
                    case 4: algorithm = otp.readEnum(); break;
                    case 5: digits = otp.readEnum(); break;
                    case 6: type = otp.readEnum(); break;
                    case 7: counter = otp.readInt64(); break;
                    default: otp.skipField(field);
                }
            }
            int colon = name.indexOf(':');
            if (colon >= 0) {
                if (issuer.isEmpty()) {
                    issuer = name.substring(0, colon);
                }
                name = name.substring(colon + 1).trim();
            }
            codes.add(otpFields(type == 1, name, issuer, secret, algorithm == 2 ? 1 : algorithm == 3 ? 2 : 0,
                    digits == 2 ? 8 : 6, 30, counter));
        }
        return codes;
    }

    private static Map<String, String> otpFields(boolean hotp, String account, String issuer, byte[] secret,
                                                 int algorithm, int digits, int period, long counter) {
        if (secret.length == 0) {
            throw new IllegalArgumentException("No secret");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", hotp ? "HOTP" : "TOTP");
        fields.put("mAccountName", account);
        fields.put("mIssuer", issuer == null ? "" : issuer);
        fields.put("mSecretKeyDataBlob", java.util.Base64.getEncoder().encodeToString(secret));
        fields.put("mHashAlgorithm", Integer.toString(algorithm));
        fields.put("mDigits", Integer.toString(digits));
        if (hotp) {
            fields.put("mCounter", Long.toString(counter));
        } else {
            fields.put("mPeriodInSeconds", Integer.toString(period));
        }
        fields.put("mCreationDate", Long.toString(System.currentTimeMillis()));
        return fields;
    }
}
