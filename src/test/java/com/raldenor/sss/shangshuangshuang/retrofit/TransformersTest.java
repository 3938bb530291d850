/*
 * Tests for Transformers.getErrorTransformers, which passes an answer downstream when its result
 * is "success" or its errcode is "0" and otherwise turns it into a single ApiException carrying
 * the errcode and errmsg. HTTP errors, unparsable bodies and refused connections are checked too,
 * each against its own code and message. Servers are reached by setting the shop.url system
 * property before RetrofitInit.getApi() is called, and tearDown stops them and clears that
 * property after every test.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

import static org.junit.Assert.assertEquals;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransformersTest {
    /**
     * ShopServer is the app-side shop server, while raw is a bare JDK HTTP server that answers
     * fixed bodies.
     */
    private ShopServer shop;
    private HttpServer raw;

    @After
    public void tearDown() {
        if (shop != null) shop.stop();
        if (raw != null) raw.stop(0);
        // Clearing the property keeps a later test from reaching a server this test stopped.
        System.clearProperty("shop.url");
    }

    private static BaseLatestBean<String> bean(String result, String errcode) {
        BaseLatestBean<String> bean = new BaseLatestBean<>();
        bean.result = result;
        bean.errcode = errcode;
        // Deriving errmsg from errcode lets a test check that the exception keeps the bean's
        // message, e.g. "20002" gives 错误20002.
        bean.errmsg = "错误" + errcode;
        bean.data = "x";
        return bean;
    }

    private static Transformers.ApiException failure(Observable<BaseLatestBean<String>> answer) {
        TestObserver<BaseLatestBean<String>> observer =
                answer.compose(Transformers.<BaseLatestBean<String>>getErrorTransformers()).test();
        // errors() is read with no wait, so the observable must finish within test(); exactly one
        // error is expected.
        List<Throwable> errors = observer.errors();
        assertEquals(1, errors.size());
        return (Transformers.ApiException) errors.get(0);
    }

    private static Observable<BaseLatestBean<String>> preSms() {
        return RetrofitInit.getApi().preSms("client", "mac", "A1.0", "sign");
    }

    @Test
    public void answerPassesWhenResultIsSuccessOrErrcodeIsZero() {
        // Either condition alone is enough, so success with errcode 5 passes, and so does fail
        // with errcode 0.
        BaseLatestBean<String> byResult = bean("success", "5");
        BaseLatestBean<String> byErrcode = bean("fail", "0");
        Observable.just(byResult).compose(Transformers.<BaseLatestBean<String>>getErrorTransformers()).test().assertValue(byResult);
        Observable.just(byErrcode).compose(Transformers.<BaseLatestBean<String>>getErrorTransformers()).test().assertValue(byErrcode);

        // With neither condition met, the bean's errcode and errmsg move onto the exception.
        Transformers.ApiException refused = failure(Observable.just(bean("fail", "20002")));
        assertEquals("20002", refused.errcode);
        assertEquals("错误20002", refused.errmsg);
    }

    @Test
    public void serverFailureReachesTheSubscriberAsItsErrmsg() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports it.
        shop = ShopServer.start(0);
        System.setProperty("shop.url", shop.url());
        // An array lets the anonymous subscriber write back its findings.
        final String[] seen = new String[2];
        RetrofitInit.getApi().psdLogin("13800000000", "wrong", "client", "mac", null, null, null, "A1.0", "sign")
                .compose(Transformers.<BaseLatestBean<com.raldenor.sss.shangshuangshuang.bean.login.LoginData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<com.raldenor.sss.shangshuangshuang.bean.login.LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<com.raldenor.sss.shangshuangshuang.bean.login.LoginData> bean) {
                        seen[0] = "next";
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        seen[0] = e.errcode;
                        seen[1] = e.errmsg;
                    }
                });
        // Checked right after subscribe: the subscriber must have had an error other than code 0,
        // and onRxNext must not have run.
        assertEquals(false, "0".equals(seen[0]) || "next".equals(seen[0]));
        assertEquals(false, seen[1] == null || seen[1].isEmpty());
    }

    @Test
    public void httpParseAndConnectionErrorsMapToTheirMessages() throws Exception {
        // A one-element array lets the handler read the flag as the test changes it.
        final boolean[] answersHtml = {false};
        raw = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        raw.createContext("/", exchange -> {
            boolean broken = answersHtml[0];
            // Unset, the server sends 500 with oops; set, it sends 200 with a JSON array where an
            // object is expected.
            byte[] body = (broken ? "[\"not an answer\"]" : "oops").getBytes("UTF-8");
            exchange.sendResponseHeaders(broken ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        raw.start();
        String base = "http://127.0.0.1:" + raw.getAddress().getPort() + "/";

        System.setProperty("shop.url", base);
        // A 500 status keeps its number as the errcode, with 网络错误 as the message.
        Transformers.ApiException http = failure(preSms());
        assertEquals("500", http.errcode);
        assertEquals("网络错误", http.errmsg);

        answersHtml[0] = true;
        Transformers.ApiException parse = failure(preSms());
        assertEquals(ErrorCode.PARSE_ERROR, parse.errcode);
        assertEquals("解析错误", parse.errmsg);

        // With the server stopped, the connection is refused; raw is nulled so tearDown doesn't
        // stop it twice.
        raw.stop(0);
        raw = null;
        Transformers.ApiException connect = failure(preSms());
        assertEquals(ErrorCode.NETWORK_ERROR, connect.errcode);
        assertEquals("网络连接失败，请检查网络连接", connect.errmsg);
    }
}
