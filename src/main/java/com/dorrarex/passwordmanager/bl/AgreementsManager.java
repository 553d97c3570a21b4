/*
 * Keeps the native record of agreement acceptance facts in step with the EULA, marketing and
 * web-portal checkers. The constructor binds to the native side through the service locator,
 * subscribes to all three checkers and at once backfills a missing EULA fact. Each status callback
 * leads to registerAgreements, which stamps the time on the caller's thread and hands
 * registerAgreementFacts to the injected executor. That method maps each agreement id to a type
 * id, registers one fact per id, then passes the batch to acceptanceListener if one is set. The
 * static initializer calls nativeClassInit before any instance can exist.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.agreements.AcceptanceFact;
import com.dorrarex.passwordmanager.shared.EulaChecker$Status;
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;
import com.dorrarex.passwordmanager.shared.WebportalAgreementChecker$Status;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import unnamed.AgreementSettings2;
import unnamed.SettingsGroup;
import unnamed.AnalyticsInitializer;
import unnamed.Analytics;
import unnamed.EntityRepository;
import unnamed.EulaState;
import unnamed.EulaStatusListener;
import unnamed.ErrorConsumer;
import unnamed.MarketingAgreementManager;
import unnamed.MarketingStatusListener;
import unnamed.PreferencesProvider;
import unnamed.RemoteConfigFeatures;
import unnamed.RemoteConfigFetcher;
import unnamed.SecurityCheckTask;
import unnamed.WebportalStatusListener;

/**
 * Agreements manager.
 * Listens to eula, web portal and marketing agreement status changes and registers the acceptance facts.
 */
public class AgreementsManager implements EulaStatusListener, WebportalStatusListener, MarketingStatusListener {
    @NotObfuscated
    private volatile long mHandle;

    public final AgreementSettings2 webportalChecker;
    public final EulaState eulaChecker;
    public final MarketingAgreementManager marketingChecker;

    public final EntityRepository marketingProvider;
    public final EntityRepository repositoryProvider;
    public final EntityRepository executorProvider;
    /**
     * Optional; when it is non-null, it receives the set of facts from each registerAgreementFacts
     * batch, on the executor's thread.
     */
    public Function1 acceptanceListener;

    /**
     * Constructs new instance of {@link AgreementsManager} and listens about needed statuses changes.
     *
     * @param serviceLocator     service locator.
     * @param eulaStatus         eula status checker.
     * @param webportalStatus    web portal status checker.
     * @param marketingAgreement marketing status agreement.
     * @param marketingProvider  provider of the analytics initializer.
     * @param repositoryProvider provider of the remote config features.
     * @param executorProvider   provider of the executor that registers the acceptance facts.
     */
    public AgreementsManager(
            final ServiceLocator serviceLocator,
            final EulaState eulaStatus,
            final AgreementSettings2 webportalStatus,
            final MarketingAgreementManager marketingAgreement, EntityRepository marketingProvider,
            EntityRepository repositoryProvider, EntityRepository executorProvider) {
        // Runs first, so the native side is bound before ensureEulaFact below queries and
        // registers facts.
        nativeInit(serviceLocator.getNativePointer());

        eulaChecker = eulaStatus;
        webportalChecker = webportalStatus;
        marketingChecker = marketingAgreement;
        this.marketingProvider = marketingProvider;
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        // After these registrations the EULA and marketing checkers can reach onStatusChanged and
        // onMarketingStatusChanged.
        eulaChecker.listeners.add(this);
        webportalChecker.agreementListeners.add(this);
        marketingChecker.listeners.add(this);
        marketingChecker.sources.add(Single.fromCallable(new SecurityCheckTask(this, 1)));
        // Called last, once the native side is bound and the listeners are in place.
        ensureEulaFact();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void finalize() throws Throwable {
        // Undoes the constructor's three listener registrations; the finally block makes
        // super.finalize run even if a removal throws.
        try {
            eulaChecker.listeners.remove(this);
            webportalChecker.agreementListeners.remove(this);
            marketingChecker.listeners.remove(this);
        } finally {
            super.finalize();
        }
    }

    /**
     * Backfill: when the checker says the EULA is accepted but the native record does not, a
     * single accepted fact with type id "8" is registered directly on the calling thread, not
     * through the executor.
     */
    public final void ensureEulaFact() {
        if (eulaChecker.isEulaAccepted()) {
            final AcceptanceFact eulaFact = nativeGetAcceptanceFact("Eula");
            if (!eulaFact.isAccepted()) {
                final AcceptanceFact newEulaFact = new AcceptanceFact(
                        "Eula",
                        System.currentTimeMillis(),
                        true,
                        "8");
                nativeRegisterAcceptanceFact(newEulaFact);
            }
        }
    }

    public final AcceptanceFact[] getAcceptanceFacts() {
        return nativeGetAllAcceptanceFacts();
    }

    public final void updateWebportalAgreement() {
        WebportalAgreementChecker$Status status = WebportalAgreementChecker$Status.NotAccepted;
        final SettingsGroup appSettings = PreferencesProvider.getAppSettings();
        final int selectedBotVersion = (Integer) appSettings.get(58);
        final boolean webportalCheckEnabledFlag = (Boolean) appSettings.get(57);
        // Closed right after the two reads, before the fact is queued.
        appSettings.close();
        // The fact is accepted only when setting 57 is true and setting 58 equals 7; any other
        // combination registers the web-portal fact as not accepted.
        if (webportalCheckEnabledFlag && selectedBotVersion == 7) {
            status = WebportalAgreementChecker$Status.Accepted;
        }

        registerAgreements(status == WebportalAgreementChecker$Status.Accepted,
                new String[]{"Webportal"});
    }

    public final void registerAgreements(final boolean acceptanceFlag, final String[] agreementIds) {
        // The timestamp is taken now, on the caller's thread, so every fact in the batch carries
        // the time of the call rather than the time of the executor run.
        final long currentTimeMillis = System.currentTimeMillis();
        ((Executor) executorProvider.get()).execute(() -> { registerAgreementFacts(this, agreementIds, acceptanceFlag, currentTimeMillis);
        });
    }

    @Override
    public final void onStatusChanged(final EulaChecker$Status status) {
        // The status argument is not used; acceptance is read back from the checker.
        final boolean acceptanceFlag = eulaChecker.isEulaAccepted();
        // One call records both the EULA and the privacy policy facts, with type ids "8" and "2"
        // and the same flag.
        registerAgreements(acceptanceFlag, new String[]{"Eula", "PrivacyPolicy"});
    }

    @Override
    public final void onMarketingStatusChanged(final MarketingAgreementChecker$Status status, final boolean mayBeNotSent) {
        // Acceptance comes from the static MarketingAgreementManager.isAccepted, not from the
        // status argument.
        final boolean agreed = MarketingAgreementManager.isAccepted();

        final String[] ids = { "Marketing" };
        registerAgreements(agreed, ids);

        if (agreed) {
            ((AnalyticsInitializer) marketingProvider.get()).onDestroy();
            Analytics.logEvents(FirebaseAppEvents.FRW_Accept_Marketing);
            // When mayBeNotSent is false, a remote config fetch starts on the io scheduler; errors
            // go to ErrorConsumer(20) and onErrorComplete then ends the stream quietly, and the
            // subscription is not kept, so it cannot be cancelled here.
            if (!mayBeNotSent) {
                RemoteConfigFeatures features = (RemoteConfigFeatures) this.repositoryProvider.get();
                RemoteConfigFetcher fetcher = new RemoteConfigFetcher(features, 0, RemoteConfigFeatures.FETCH_INTERVAL_SECONDS);
                Completable operation = Completable.create(fetcher).doOnError(new ErrorConsumer(20));
                Completable scheduled = operation.subscribeOn(Schedulers.io());
                scheduled.onErrorComplete().subscribe();
            }
        }
    }

    private native void nativeInit(long serviceLocatorPtr);

    private native AcceptanceFact nativeGetAcceptanceFact(String agreementKey);

    private native AcceptanceFact[] nativeGetAllAcceptanceFacts();

    private native void nativeRegisterAcceptanceFact(AcceptanceFact fact);

    private static native void nativeClassInit();

    static {
        // Runs once when the class loads, before nativeInit in any constructor.
        nativeClassInit();
    }

    /**
     * Example: ids {"Webportal", "Foo"} register facts with type ids "7" and "unknown", both with
     * the same flag and time.
     */
    public static void registerAgreementFacts(AgreementsManager manager, final String[] agreementIds, boolean acceptanceFlag, long currentTimeMillis) {
        Set<AcceptanceFact> facts = new HashSet<>();
        for (String agreementId : agreementIds) {
            // -1 stays for any id the switch does not list, which leads to the "unknown" type id.
            byte b = -1;
            switch (agreementId) {
                case "PrivacyPolicy":
                    b = 1;
                    break;
                case "Eula":
                // Eula and Marketing share branch 2, so both get type id "8".
                case "Marketing":
                    b = 2;
                    break;
                case "Webportal":
                    b = 3;
                    break;
            }
            String agreementTypeId;
            if ((b == 1)) {
                agreementTypeId = "2";
            } else if (b == 2) {
                agreementTypeId = "8";
            } else if ((b == 3)) {
                agreementTypeId = "7";
            } else {
                agreementTypeId = "unknown";
            }
            final AcceptanceFact fact = new AcceptanceFact(agreementId, currentTimeMillis, acceptanceFlag, agreementTypeId);
            // Each fact goes to the native side as soon as it is built, so an exception partway
            // through leaves the earlier facts registered and the listener uncalled.
            manager.nativeRegisterAcceptanceFact(fact);
            facts.add(fact);
        }
        Function1 listener = manager.acceptanceListener;
        if (listener != null) {
            // Called once per batch, after every fact has been registered.
            listener.invoke(facts);
        }
    }
}
