/*
 * Tracks one analytics event through its steps, recording when it started and when the current
 * step began. setStep moves it forward and stores yes flags for the secret code and captcha steps.
 * toMap turns the current state into a key-value map whose contents depend on whether the step is
 * final. fail records an error with the time spent in the current step and hands the event to
 * Analytics.logEvents.
 */
package unnamed;

import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;

import java.util.Date;
import java.util.HashMap;

public final class AnalyticsEvent3
{
    public BigQueryEvent.Source source;
    public final Date startTime;
    /**
     * Reset by setStep, so fail measures only the time spent in the current step.
     */
    public Date stepTime;

    /**
     * Seconds, set only by fail; toMap reports it only for non-final steps.
     */
    public double duration;
    public int error;
    public String errorDesc;

    public final BigQueryEvent.Event event;
    public BigQueryEvent.Step step;
    /**
     * Holds only yes flags; toMap reports a missing key as no.
     */
    public final HashMap<String, Object> params = new HashMap();

    public AnalyticsEvent3(BigQueryEvent.Event event, BigQueryEvent.Step step){
        this.event = event;
        this.step = step;
        startTime = new Date();
        stepTime = new Date();
    }

    public final void setStep(BigQueryEvent.Step paramStep)
    {
        step = paramStep;
        stepTime = new Date();
        if (step == BigQueryEvent.Step.secret_code) {
            params.put("secret_code", "yes");
        }
        if (step == BigQueryEvent.Step.auth_captcha) {
            params.put("captcha", "yes");
        }
    }

    public final HashMap toMap()
    {
        HashMap localHashMap1 = new HashMap();
        localHashMap1.put("step", step);
        if (isFinalStep()) {
            // Whole-event time from startTime, in seconds: 2500 ms since creation gives 2.5.
            localHashMap1.put("duration", Double.valueOf((new Date().getTime() - startTime.getTime()) / 1000.0D));
            Object localObject;
            if (((event == BigQueryEvent.Event.MyK_manual_sign_in) || (event == BigQueryEvent.Event.MyK_sign_up)) && (step == BigQueryEvent.Step.end)) {
                localObject = params;
                if (((HashMap)localObject).containsKey("captcha")) {
                    localHashMap1.put("captcha", ((HashMap)localObject).get("captcha"));
                } else {
                    localHashMap1.put("captcha", "no");
                }
            }

            if ((event == BigQueryEvent.Event.MyK_manual_sign_in) && (step == BigQueryEvent.Step.end))
            {
                HashMap localHashMap2 = params;
                if (localHashMap2.containsKey("secret_code")) {
                    localHashMap1.put("secret_code", localHashMap2.get("secret_code"));
                } else {
                    localHashMap1.put("secret_code", "no");
                }
            }
        }
        else
        {
            // Non-final steps report the values fail stored; before any fail call these are 0, 0,
            // null and null.
            localHashMap1.put("duration", Double.valueOf(duration));
            localHashMap1.put("error", Integer.valueOf(error));
            localHashMap1.put("errorDesc", errorDesc);
            localHashMap1.put("source", source);
        }
        return localHashMap1;
    }

    /**
     * True for end, OK, cancel, manual_sign_in and skip, the five steps toMap treats as finished.
     */
    public final boolean isFinalStep()
    {
        return (step == BigQueryEvent.Step.end) || (step == BigQueryEvent.Step.OK) || (step == BigQueryEvent.Step.cancel) || (step == BigQueryEvent.Step.manual_sign_in) || (step == BigQueryEvent.Step.skip);
    }

    public final void fail(int paramInt, String paramErrorString, BigQueryEvent.Source paramSource)
    {
        error = paramInt;
        errorDesc = paramErrorString;
        duration = ((new Date().getTime() - stepTime.getTime()) / 1000.0D);
        source = paramSource;
        Analytics.logEvents(event);
    }
}
