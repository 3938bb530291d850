/*
 * RxJava 2 plumbing for Retrofit calls that return BaseLatestBean responses. switchSchedulers runs
 * the call on the io scheduler and delivers results on the Android main thread.
 * getErrorTransformers turns a response that fails its result and errcode checks into a
 * ServerException, then routes every error, whether thrown there or upstream, through
 * ExceptionEngine so that it arrives as an ApiException. NewSubscriber receives the stream and
 * splits it into onRxNext and onRxError, wrapping any error that is not already an ApiException.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public class Transformers {
    //统一线程处理
    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                // subscribeOn puts the request on the io pool so that the main thread is not
                // blocked, and observeOn hands results back to the main thread, where views may be
                // touched.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T extends BaseLatestBean<?>> ObservableTransformer<T,T> getErrorTransformers(){
        return new ObservableTransformer<T,T>(){

            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.map(new Function<T, T>() {
                    @Override
                    public T apply(@NonNull T tBaseLatestBean) throws Exception {
                        try {
                            // A failing check throws inside this try, and because ServerException
                            // is a RuntimeException, the catch below takes it, so the errcode test
                            // decides. Example: result "fail" with errcode "0" is returned as
                            // success; result "fail" with errcode "20004" ends as
                            // ServerException("20004", errmsg); result "success" passes without
                            // errcode being looked at.
                            if (!ErrorCode.RESULT_SUCCESS.equals(tBaseLatestBean.result)){
                                throw new ServerException(tBaseLatestBean.errcode,tBaseLatestBean.errmsg);
                            }
                        }catch (Exception err){
                            if (!ErrorCode.SUCCESS.equals(tBaseLatestBean.errcode)){
                                throw new ServerException(tBaseLatestBean.errcode,tBaseLatestBean.errmsg);
                            }
                        }

                        return tBaseLatestBean;
                    }
                }).onErrorResumeNext(new OnErrorHttpResponseFunc<T>());

            }
        };

    }

    //定义错误转换
    public static class OnErrorHttpResponseFunc<T> implements Function<Throwable, Observable<T>>{

        @Override
        public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
            // Returns an error Observable, so the stream still terminates in onError, now carrying
            // the ApiException.
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }



    public static abstract class NewSubscriber<T> implements Observer<T>{


        @Override
        public abstract void onSubscribe(@NonNull Disposable d);

        @Override
        public void onNext(@NonNull T t) {
            // Exceptions from onRxNext are printed and dropped, so they never reach onError, and
            // later items still arrive.
            try {
                onRxNext(t);
            }catch (Exception err){
                err.printStackTrace();
            }
        }



        @Override
        public void onError(@NonNull Throwable e) {
            try {
                if (e instanceof ApiException){
                    onRxError((ApiException) e);

                }else {
                    // Errors that bypassed ExceptionEngine, for instance on a stream without
                    // getErrorTransformers, get code "101" and a fixed message.
                    ApiException apiException=new ApiException(e,"101");
                    apiException.errmsg="我是BasePresenter里的新的异常";
                    onRxError(apiException);
                }
            }catch (Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onComplete() {

        }

        protected abstract void onRxNext(T t);

        protected abstract void onRxError(ApiException t);


    }



    public static   class ApiException extends Exception{
        public String errcode;
        public String errmsg;
        public Throwable throwable;
        /**
         * Only the code is set here; errmsg stays null until the creator assigns it, and showError
         * would then display the text "null".
         */
        public ApiException(Throwable cause,String code){
            super(cause);
            this.errcode=code;
            this.throwable=cause;

        }
        //弹出异常信息
        public void showError(){
            // Uses the application instance as context; as with any Toast, it must be called on a
            // thread with a Looper, normally the main thread.
            Toast.makeText(ShangShuangShuangApp.getInstance(), ""+errmsg, Toast.LENGTH_SHORT).show();
        }
    }

    public static class ServerException extends RuntimeException{
        public String code;
        public String message;
        public Throwable throwable;
        public ServerException(String code,String message){
            this.code=code;
            this.message=message;
            // No cause reaches the superclass constructor, so getCause() returns null here and
            // throwable is always null; the text lives only in the message field, and getMessage()
            // returns null.
            this.throwable=getCause();

        }
    }

    public static class ExceptionEngine {

        //对应HTTP的状态码
        private static final int UNAUTHORIZED = 401;
        private static final int FORBIDDEN = 403;
        private static final int NOT_FOUND = 404;
        private static final int REQUEST_TIMEOUT = 408;
        private static final int INTERNAL_SERVER_ERROR = 500;
        private static final int BAD_GATEWAY = 502;
        private static final int SERVICE_UNAVAILABLE = 503;
        private static final int GATEWAY_TIMEOUT = 504;

        /**
         * Maps any throwable to an ApiException with a code and a display message; each branch
         * assigns ex, so the result is never null.
         */
        public static ApiException handleException(Throwable e){
            ApiException ex;
            if (e instanceof HttpException){             //HTTP错误
                HttpException httpException = (HttpException) e;
                ex = new ApiException(e, ""+httpException.code());
                ex.errmsg="网络错误";  //均视为网络错误
                // Every case, default included, reaches the same break, so a 404 gives errcode
                // "404" and a 500 gives "500", both with the message 网络错误.
                switch (httpException.code()){
                    case UNAUTHORIZED:
                    case FORBIDDEN:
                    case NOT_FOUND:
                    case REQUEST_TIMEOUT:
                    case GATEWAY_TIMEOUT:
                    case INTERNAL_SERVER_ERROR:
                    case BAD_GATEWAY:
                    case SERVICE_UNAVAILABLE:
                    default:

                        break;
                }
            }else if (e instanceof ServerException){    //服务器返回的错误
                ServerException resultException = (ServerException) e;
                ex = new ApiException(resultException,resultException.code);
                try {
                    if (ErrorCode.ERROR_30001.equals(resultException.code)){

                    }else if (ErrorCode.ERROR_30002.equals(resultException.code)){

                    }
                    // The server's own message becomes the display text whatever the code,
                    // including 30001 and 30002.
                    ex.errmsg=resultException.message;
                }catch (Exception err){
                    ex.errmsg=resultException.message;
                }

            }else if (e instanceof ConnectException
                    || e instanceof UnknownHostException
                    || e instanceof TimeoutException
                    || e instanceof SocketTimeoutException){   //均视为网络错误
                // Connection, unknown-host and timeout failures share code 10001 and one user
                // message.
                ex = new ApiException(e, ErrorCode.NETWORK_ERROR);
                ex.errmsg="网络连接失败，请检查网络连接";

            }else if (e instanceof JsonParseException
                    || e instanceof JSONException){    //均视为解析错误
                ex = new ApiException(e, ErrorCode.PARSE_ERROR);
                ex.errmsg="解析错误";

            }else {  //未知错误
                ex = new ApiException(e, ErrorCode.UNKNOWN);
                // getMessage() may be null for exceptions built without a message, which leaves
                // errmsg null.
                ex.errmsg=e.getMessage();

            }


            Log.d("ExceptionEngine","retrofit_error_interrupt----"+ex.errcode);
            Log.d("ExceptionEngine","retrofit_error_interrupt----"+ex.errmsg);
            Log.d("ExceptionEngine","retrofit_error_interrupt----"+ex.throwable);

            return ex;
        }
    }







}
