package com.selvarex.lib_base.funinterfaces;

/**
 * Receives a successful reply on the main thread: the reply's data as T, or the whole reply when
 * T is BaseBack.
 */
public interface IBaseRequestImp<T> {
    void onRequestSuccess(T bean);
}
