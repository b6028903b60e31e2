/*
 * Drives a two-step online payment through a REST gateway and reports each outcome as an event on
 * a target module. _initialize records the event prefix and target; _startpayment keeps the
 * payment in _vpayment and posts it as JSON, and when the HTTP job finishes, callSub routes it to
 * _jobdone, which raises <event>_ResultPaymentRequest with the Authority and an intent for the
 * gateway page. When the user returns, _verificationpayment checks the callback intent's query
 * against the stored payment and posts a verification, whose reply _jobdone turns into
 * <event>_ResultVerificationPayment. Verification relies on the Authority that a successful
 * request saved in _vpayment.
 */
package omid.marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class zarinpalpurchase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first innerInitialize fills it.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    /**
     * These hold the JSON key names and endpoint addresses; _class_globals fills them.
     */
    public String _amount_params = "";
    public String _authority_params = "";
    public String _callback_url_params = "";
    public String _description_params = "";
    public String _email_params = "";
    public String _merchant_id_params = "";
    public String _mobile_params = "";
    public String _payment_gateway_url = "";
    public String _payment_request_url = "";
    public String _verification_payment_url = "";
    public String _event = "";
    public firebasemessaging _firebasemessaging = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public Object _target = null;
    public mcode _mcode = null;
    public starter _starter = null;
    /**
     * The pending payment: the same object passed to _startpayment, so the Authority that _jobdone
     * writes into it is visible to the caller too.
     */
    public zarinpalpurchase._zpaymentrequest _vpayment = null;

    /**
     * One payment's data; Initialize resets every field to empty or zero, and Authority stays
     * empty until a successful payment request fills it.
     */
    public static class _zpaymentrequest {
        public long Amount;
        public String Authority;
        public String CallbackURL;
        public String Description;
        public String Email;
        public boolean IsInitialized;
        public String MerchantID;
        public String Mobile;

        public void Initialize() {
            this.IsInitialized = true;
            this.MerchantID = "";
            this.Amount = 0;
            this.Description = "";
            this.CallbackURL = "";
            this.Email = "";
            this.Mobile = "";
            this.Authority = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _resultverificationpayment {
        public boolean IsInitialized;
        public boolean IsPaymentSuccess;
        public zarinpalpurchase._zpaymentrequest Payment;
        public String RefId;

        /**
         * Initialize gives Payment a fresh empty object, though _jobdone replaces it with the
         * stored pending payment.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.IsPaymentSuccess = false;
            this.RefId = "";
            this.Payment = new zarinpalpurchase._zpaymentrequest();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Result of the payment request; Url and Intent point at the gateway page for the returned
     * Authority.
     */
    public static class _resultpaymentrequest {
        public String Authority;
        public IntentWrapper Intent;
        public boolean IsInitialized;
        public int Status;
        public String Url;

        public void Initialize() {
            this.IsInitialized = true;
            this.Status = 0;
            this.Authority = "";
            this.Url = "";
            this.Intent = new IntentWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Sets the JSON key names and the three endpoint addresses, and resets the pending payment,
     * event prefix and target, so running it after _initialize would discard the caller's
     * settings.
     */
    public String _class_globals() throws Exception {
        this._merchant_id_params = "MerchantID";
        this._amount_params = "Amount";
        this._description_params = "Description";
        this._callback_url_params = "CallbackURL";
        this._mobile_params = "Mobile";
        this._email_params = "Email";
        this._authority_params = "Authority";
        this._payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
        this._payment_request_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
        this._verification_payment_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";
        this._vpayment = new zarinpalpurchase._zpaymentrequest();
        this._event = "";
        this._target = new Object();
        return "";
    }

    public String _getpaymentrequestjson(_zpaymentrequest _payment) throws Exception {
        JSONParser.JSONGenerator _jsong = new JSONParser.JSONGenerator();
        // Keys and values alternate in the array; Amount is boxed as a Long so it is written as a
        // JSON number, e.g. Amount 1000 becomes "Amount":1000. Authority is not sent here.
        _jsong.Initialize(Common.createMap(new Object[]{this._merchant_id_params, _payment.MerchantID, this._amount_params, Long.valueOf(_payment.Amount), this._description_params, _payment.Description, this._callback_url_params, _payment.CallbackURL, this._mobile_params, _payment.Mobile, this._email_params, _payment.Email}));
        return _jsong.ToString();
    }

    public String _initialize(BA ba, String _eventname, Object _targetmodule) throws Exception {
        // Runs first because the class-globals step it triggers resets _event and _target;
        // assigning them afterwards keeps the caller's values.
        innerInitialize(ba);
        this._event = _eventname;
        this._target = _targetmodule;
        return "";
    }

    public String _jobdone(httpjob _job) throws Exception {
        Map _json = new Map();
        // On success the body must parse as a JSON object; the job name given when the job was
        // created picks the branch.
        if (_job._success) {
            JSONParser _parser = new JSONParser();
            _parser.Initialize(_job._getstring());
            _json = _parser.NextObject();
            if (_job._jobname.equals("StartPayment")) {
                IntentWrapper _intent = new IntentWrapper();
                // Gateway address plus the returned Authority; the VIEW intent opens it so the
                // user can pay.
                String _url = this._payment_gateway_url + BA.ObjectToString(_json.Get("Authority"));
                _intent.Initialize("android.intent.action.VIEW", _url);
                _resultpaymentrequest resultPaymentRequest = new _resultpaymentrequest();
                resultPaymentRequest.Initialize();
                resultPaymentRequest.Authority = BA.ObjectToString(_json.Get("Authority"));
                resultPaymentRequest.Intent = _intent;
                resultPaymentRequest.Status = (int) BA.ObjectToNumber(_json.Get("Status"));
                resultPaymentRequest.Url = _url;
                // Saved so _verificationpayment can match the callback's Authority against this
                // one.
                this._vpayment.Authority = resultPaymentRequest.Authority;
                // This success result goes through CallSubNew2, while every other result in this
                // method uses CallSubDelayed2.
                Common.CallSubNew2(ba, this._target, this._event + "_ResultPaymentRequest", resultPaymentRequest);
            } else if (_job._jobname.equals("VerificationPayment")) {
                _resultverificationpayment resultVerificationPayment = new _resultverificationpayment();
                resultVerificationPayment.Initialize();
                // Success only when Status is present and equals 100; any other value, or none,
                // gives false and a null RefId. Example: Status 100 with RefID r yields true and
                // RefId r.
                resultVerificationPayment.IsPaymentSuccess = _json.Get("Status") != null && (int) BA.ObjectToNumber(_json.Get("Status")) == 100;
                resultVerificationPayment.RefId = resultVerificationPayment.IsPaymentSuccess ? BA.ObjectToString(_json.Get("RefID")) : BA.ObjectToString(Common.Null);
                resultVerificationPayment.Payment = this._vpayment;
                Common.CallSubDelayed2(ba, this._target, this._event + "_ResultVerificationPayment", resultVerificationPayment);
            }
        } else {
            // A failed job has no body, so the result carries a null Authority, Url and wrapped
            // intent, and only the event name tells the target which step failed.
            if (_job._jobname.equals("StartPayment")) {
                _resultpaymentrequest resultPaymentRequest = new _resultpaymentrequest();
                resultPaymentRequest.Initialize();
                resultPaymentRequest.Authority = BA.ObjectToString(Common.Null);
                resultPaymentRequest.Intent.setObject(null);
                // There is no response to read, so Status keeps its initial value.
                resultPaymentRequest.Url = BA.ObjectToString(Common.Null);
                Common.CallSubDelayed2(ba, this._target, this._event + "_ResultPaymentRequest", resultPaymentRequest);
            } else if (_job._jobname.equals("VerificationPayment")) {
                _resultverificationpayment resultVerificationPayment = new _resultverificationpayment();
                resultVerificationPayment.Initialize();
                resultVerificationPayment.IsPaymentSuccess = false;
                resultVerificationPayment.RefId = BA.ObjectToString(Common.Null);
                resultVerificationPayment.Payment = this._vpayment;
                Common.CallSubDelayed2(ba, this._target, this._event + "_ResultVerificationPayment", resultVerificationPayment);
            }
        }
        // Released after either branch once the event has been raised or queued.
        _job._release();
        return "";
    }

    public String _startpayment(_zpaymentrequest _payment) throws Exception {
        httpjob _job = new httpjob();
        // Named StartPayment with this as target, so its completion reaches _jobdone through
        // callSub and takes the request branch.
        _job._initialize(ba, "StartPayment", this);
        // Stored before posting so the reply can write the Authority into it.
        this._vpayment = _payment;
        _job._poststring(this._payment_request_url, _getpaymentrequestjson(_payment));
        // The request built by _poststring is fetched and given a JSON content type.
        _job._getrequest().SetContentType("application/json");
        return "";
    }

    public String _verificationpayment(IntentWrapper _intent) throws Exception {
        // A null or uninitialized intent, missing data, no pending payment or a non-hierarchical
        // URI all return without raising any event.
        if (_intent != null) {
            if (_intent.IsInitialized()) {
                Reflection _r = new Reflection();
                _r.Target = _intent.getObject();
                _r.Target = _r.RunMethod("getData");
                if (_r.Target != null && this._vpayment != null) {
                    // getQueryParameter on an Android Uri needs a hierarchical URI, so the query
                    // is read only after this check.
                    if (BA.ObjectToBoolean(_r.RunMethod("isHierarchical"))) {
                        httpjob _job = new httpjob();
                        _job._initialize(ba, "VerificationPayment", this);
                        JSONParser.JSONGenerator _jsong = new JSONParser.JSONGenerator();
                        // The callback must belong to the pending payment and report "OK"
                        if (!BA.ObjectToString(_r.RunMethod2("getQueryParameter", "Authority", "java.lang.String")).equals(this._vpayment.Authority)
                                || Common.Not(_r.RunMethod2("getQueryParameter", "Status", "java.lang.String").equals("OK"))) {
                            // Failing that check raises a failed verification event at once, with
                            // a null RefId, and no request is posted.
                            _resultverificationpayment resultVerificationPayment = new _resultverificationpayment();
                            resultVerificationPayment.Initialize();
                            resultVerificationPayment.IsPaymentSuccess = false;
                            resultVerificationPayment.RefId = BA.ObjectToString(Common.Null);
                            resultVerificationPayment.Payment = this._vpayment;
                            Common.CallSubDelayed2(ba, this._target, this._event + "_ResultVerificationPayment", resultVerificationPayment);
                            return "";
                        }
                        // The body uses the stored payment's Authority, MerchantID and Amount, not
                        // values from the callback.
                        _jsong.Initialize(Common.createMap(new Object[]{this._authority_params, this._vpayment.Authority, this._merchant_id_params, this._vpayment.MerchantID, this._amount_params, Long.valueOf(this._vpayment.Amount)}));
                        _job._poststring(this._verification_payment_url, _jsong.ToString());
                        _job._getrequest().SetContentType("application/json");
                    }
                }
            }
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender for the sub about to run.
        BA.senderHolder.set(sender);
        // Only JOBDONE is handled, with args[0] as the finished job; any other name returns
        // SubNotFound.
        return BA.fastSubCompare(sub, "JOBDONE") ? _jobdone((httpjob) args[0]) : BA.SubDelegator.SubNotFound;
    }

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance; the static sub table is loaded from this class only
        // on the first creation and reused by later instances.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "omid.marashi.zarinpalpurchase");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals are set by calling _class_globals through reflection;
        // otherwise the class_globals event is raised on the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", zarinpalpurchase.class).invoke(this, new Object[]{null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
