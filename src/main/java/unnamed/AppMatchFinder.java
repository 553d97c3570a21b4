/*
 * Picks the one installed package that should handle an intent. It asks the PackageManager which
 * services, activities or broadcast receivers resolve the intent, and checks each resolving
 * package's first signing certificate against its manifest meta-data. Surviving packages become
 * scored entries, which are narrowed in stages and ranked by priority. Callers set context, intent
 * and optionally componentType, and register keys through addEntry, before calling
 * findBestPackage. A PackageMatcher built from these fields holds per-candidate values (matchType,
 * priority, preferredFlag) while the loop runs, so each value is read right after it is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.appgallery.serviceverifykit.api.ServiceVerifyKit$Builder$ComponentType;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppMatchFinder {
    public Context context;
    public Intent intent;
    public ServiceVerifyKit$Builder$ComponentType componentType;
    /**
     * Keys registered through addEntry. For each candidate, the loop scans this map for a key or
     * value present in the package's meta-data.
     */
    public final HashMap keyAliases = new HashMap<>();
    public final HashMap signatureAliases = new HashMap<>();
    public final HashMap matchPriorities = new HashMap<>();
    public ArrayList legacyPriorities = new ArrayList<>();
    public final ArrayList excludedPackages = new ArrayList<>();
    /**
     * Meta-data key whose value is compared, ignoring case, with the device manufacturer string to
     * score each candidate.
     */
    public final String metaDataKey = "verify_match_property";

    /**
     * Registers a key together with whatever LazyFactory builds from the alias and any previous
     * entry for that key. Also gives the key a match priority of 0.
     */
    public final void addEntry(String key, String alias) {
        keyAliases.put(key, LazyFactory.create(alias, (String[]) keyAliases.get(key)));
        matchPriorities.put(key, 0);
    }

    /**
     * Returns the chosen package name, or null when nothing resolves the intent or no candidate
     * yields an entry. Entries with a negative priority never beat the starting score of 0, so if
     * every entry is negative the result is the empty string.
     */
    public final String findBestPackage() {
        PackageMatcher matcher = new PackageMatcher(context);
        // Adds one fixed key pair to signatureAliases before the map is handed to configure.
        signatureAliases.put("com.huawei.appgallery.fingerprint_signature", "com.huawei.appgallery.sign_certchain");
        matcher.configure(keyAliases, matchPriorities, legacyPriorities, excludedPackages, metaDataKey, intent, componentType, signatureAliases);
        String packageName = "";
        List<ResolveInfo> resolvedComponents;
        PackageManager pm = matcher.context.getPackageManager();
        // A null component type and any type other than ACTIVITY or BROADCAST both query services.
        if (matcher.componentType == null) {
            resolvedComponents = pm.queryIntentServices(matcher.intent, 0);
        } else if (matcher.componentType == ServiceVerifyKit$Builder$ComponentType.ACTIVITY) {
            resolvedComponents = pm.queryIntentActivities(matcher.intent, 0);
        } else if (matcher.componentType == ServiceVerifyKit$Builder$ComponentType.BROADCAST) {
            resolvedComponents = pm.queryBroadcastReceivers(matcher.intent, 0);
        } else {
            resolvedComponents = pm.queryIntentServices(matcher.intent, 0);
        }

        ArrayList entries;
        // With no resolved components, entries stays null and the method returns null.
        if (resolvedComponents.size() == 0) {
            entries = null;
        } else {
            String systemProp;
            String property = null;
            if (TextUtils.isEmpty(property)) {
                systemProp = Build.MANUFACTURER;
            } else {
                try {
                    Class<?> system = Class.forName("android.os.SystemProperties");
                    Method get = system.getMethod("get", String.class);
                    systemProp = (String) get.invoke(null, new Object[]{property});
                } catch (ClassNotFoundException e) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "getSystemProperties ClassNotFoundException");
                    systemProp = "";
                } catch (Exception e) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "getSystemProperties Exception while getting system property");
                    systemProp = "";
                }
            }
            // Holds the manufacturer string for the meta-data comparison made on each candidate
            // below.
            matcher.systemProperty = systemProp;
            entries = new ArrayList();

            for (ResolveInfo resolveInfo : resolvedComponents) {
                // Services carry their package in serviceInfo, while activities and receivers
                // carry it in activityInfo.
                String packageName2 = (matcher.componentType != ServiceVerifyKit$Builder$ComponentType.ACTIVITY
                        && matcher.componentType != ServiceVerifyKit$Builder$ComponentType.BROADCAST)
                        ? resolveInfo.serviceInfo.applicationInfo.packageName
                        : resolveInfo.activityInfo.applicationInfo.packageName;

                PackageInfo packageInfo;
                // A package that cannot be loaded is skipped and the loop moves on to the next
                // candidate.
                try {
                    // GET_SIGNATURES | GET_META_DATA
                    packageInfo = pm.getPackageInfo(packageName2, 192);
                } catch (PackageManager.NameNotFoundException e) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for PackageInfo is null with NameNotFoundException");
                    continue;
                } catch (Exception e) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for PackageInfo is null with Exception");
                    continue;
                }

                if (packageInfo.applicationInfo == null) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for ApplicationInfo is null");
                    continue;
                }

                Signature[] signatures = packageInfo.signatures;
                if (signatures == null || signatures.length <= 0) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for no sign");
                    continue;
                }

                // Only the first signature is hashed; the fingerprint is the SHA-256 digest of its
                // bytes, encoded by ByteEncoder.
                byte[] certBytes = signatures[0].toByteArray();
                if (certBytes.length == 0) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for sign is empty");
                    continue;
                }

                byte[] digest;
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    digest = md.digest(certBytes);
                } catch (NoSuchAlgorithmException e) {
                    X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + packageName2 + " for AlgorithmException");
                    continue;
                }

                String fingerprint = ByteEncoder.encode(digest);

                // Starts as the resolver priority. It is replaced at the end by the matcher's
                // priority plus a meta-data bonus.
                int baseFlag = resolveInfo.priority;
                Bundle metaData = packageInfo.applicationInfo.metaData;
                // A package without meta-data adds no entry.
                if (metaData != null) {
                    String systemProp2 = matcher.systemProperty;
                    int matchProp = 0;
                    // matchProp is 0 when the key is absent, 1 when its value equals the
                    // manufacturer string, and -1 otherwise.
                    if (metaData.containsKey(matcher.metaDataKey)) {
                        String prop = metaData.getString(matcher.metaDataKey);
                        if (prop.equalsIgnoreCase(systemProp2)) {
                            X509CertLogger.LOGGER.info("MatchAppFinder", "matchProp is 1, MetaDataKey is " + systemProp2);
                            matchProp = 1;
                        } else {
                            matchProp = -1;
                        }
                    }

                    boolean signerMatched = false;
                    Iterator aliasIterator = matcher.keyAliases.entrySet().iterator();
                    while (aliasIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) aliasIterator.next();
                        // An entry applies if either its key or its value appears in the package's
                        // meta-data.
                        if (metaData.containsKey((String) entry.getKey()) || metaData.containsKey((String) entry.getValue())) {
                            String keyName = (String) entry.getKey();
                            String aliasName = (String) entry.getValue();
                            if (!matcher.checkSigner(metaData, packageName2, fingerprint, keyName, aliasName)) {
                                X509CertLogger.LOGGER.error("MatchAppFinder", "checkSinger failed, packageName is " + packageName2);
                                // A failed signer check moves on to the next registered entry
                                // rather than dropping the package.
                                continue;
                            }
                            // A signer match sets type 0 and keeps the resolver priority. The
                            // break stops at the first entry that passes.
                            matcher.matchType = 0;
                            matcher.priority = baseFlag;
                            signerMatched = true;
                            break;
                        }
                    }

                    // No signer entry matched: fall back to the legacy check
                    if (!signerMatched) {
                        // With no signer match, the package must pass the legacy check or it adds
                        // no entry.
                        if (!matcher.matchLegacy(packageName2, fingerprint)) {
                            continue;
                        }
                        matcher.matchType = 1;
                        // Legacy matches take their priority from the matcher's legacy table,
                        // looked up by package name.
                        matcher.priority = (Integer) matcher.legacyPriorities.get(packageName2);
                        X509CertLogger.LOGGER.info("MatchAppFinder", "Legacy is success, packageName is " + packageName2);
                    }

                    // preferredFlag lives on the matcher. It is overwritten only when the
                    // preferred list is non-empty; otherwise the value from the previous candidate
                    // stays.
                    if (!matcher.preferredPackages.isEmpty()) {
                        Iterator it = matcher.preferredPackages.iterator();
                        int found = 0;
                        while (it.hasNext()) {
                            String preferredName = (String) it.next();
                            if (preferredName.equals(packageName2)) {
                                found = 1;
                            }
                        }
                        matcher.preferredFlag = found;
                    }

                    if (!matcher.rawPreferredNames.isEmpty()) {
                        Iterator it2 = matcher.rawPreferredNames.iterator();
                        while (it2.hasNext()) {
                            Object name = it2.next();
                            if (name != null) {
                                continue;
                            }

                            X509CertLogger.LOGGER.error("MatchAppFinder", "error input preferred package name");
                        }

                        X509CertLogger.LOGGER.info("MatchAppFinder", "match conditions success, packageName is " + packageName2 + " condition type is 0 condition number is 0");
                    }

                    // For example, a resolver priority of 5 plus a meta-data base priority of 20
                    // gives 25. Without that key the same package gets 1005.
                    baseFlag = matcher.priority;
                    if (metaData.containsKey("ag.application.base_priority")) {
                        try {
                            baseFlag += metaData.getInt("ag.application.base_priority");
                        } catch (Exception e) {
                            X509CertLogger.LOGGER.error("MatchAppFinder", "skip package " + metaData.getString("ag.application.base_priority") + " is not number");
                            // A value that cannot be read as an int gets the same +1000 as a
                            // missing key.
                            baseFlag += 1000;
                        }
                    } else {
                        baseFlag += 1000;
                    }

                    int matchType = matcher.matchType;
                    int preferredFlag = matcher.preferredFlag;
                    ProgressState2 pkg = new ProgressState2();
                    pkg.label = packageName2;
                    pkg.priority = baseFlag;
                    pkg.matchType = matchType;
                    pkg.count = matchProp;
                    pkg.index = preferredFlag;
                    entries.add(pkg);
                }
            }
        }

        // Example: entry A has matchProp -1 and priority 1000, B is a signer match with priority
        // 1005, and C is a legacy match with priority 2000. Stage one drops A, stage two keeps B
        // and C when none is preferred, and stage three keeps only B. B therefore wins even though
        // C has the higher priority.
        if (entries != null && !entries.isEmpty()) {
            // Narrow the candidates step by step; a filter that leaves nothing keeps the previous set
            ArrayList stage = new ArrayList();

            // Stage one removes entries whose meta-data value differed from the manufacturer
            // string.
            for (ProgressState2 entry : (ArrayList<ProgressState2>) entries) {
                if (entry.count > -1) {
                    stage.add(entry);
                }
            }

            if (!stage.isEmpty()) {
                entries = stage;
            }

            // Stage two keeps only entries whose package is in the preferred list.
            ArrayList stage2 = new ArrayList();
            for (ProgressState2 entry : (ArrayList<ProgressState2>) entries) {
                if (entry.index == 1) {
                    stage2.add(entry);
                }
            }

            if (!stage2.isEmpty()) {
                entries = stage2;
            }

            // Stage three prefers signer matches (type 0) over legacy matches (type 1).
            ArrayList stage3 = new ArrayList();
            for (ProgressState2 entry : (ArrayList<ProgressState2>) entries) {
                if (entry.matchType == 0) {
                    stage3.add(entry);
                }
            }

            if (!stage3.isEmpty()) {
                entries = stage3;
            }

            ArrayList stage4 = new ArrayList();
            for (ProgressState2 entry : (ArrayList<ProgressState2>) entries) {
                entry.getClass();
                stage4.add(entry);
            }

            if (!stage4.isEmpty()) {
                entries = stage4;
            }

            // Highest priority wins; on a tie the later candidate is taken
            if (entries.size() > 0) {
                Iterator it = entries.iterator();
                // Because the comparison is >=, the last entry with the highest priority wins a
                // tie.
                int bestScore = 0;
                while (it.hasNext()) {
                    ProgressState2 entry = (ProgressState2) it.next();
                    int score = entry.priority;
                    if (score >= bestScore) {
                        packageName = entry.label;
                        bestScore = score;
                    }
                }
            }
        } else {
            // Reached when no candidate produced an entry.
            packageName = null;
        }

        return packageName;
    }
}
