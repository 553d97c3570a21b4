package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.flowable.u1d57
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.processors.PublishProcessor
import unnamed.DataDao
import unnamed.Logger
import unnamed.ThreadPools

   class OtpRefreshInteractorImpl(
       private val dataDao: DataDao,
       val schedulers: ThreadPools,
       val otpTime: OtpTimeProviderImpl
   ) {
       /**
        * Each regenerated list of codes is pushed here.
        */
       private val timeBasedOtpProcessor = PublishProcessor.create<MutableList<TimeBasedOtpCode>>()
       internal val disposables = CompositeDisposable()
       private var subscriber: LambdaSubscriber<MutableList<TimeBasedOtpCode>>? = null

       /**
        * Synchronized with the start method so the two never interleave on the composite.
        */
       @Synchronized
       fun stopRefreshing() {
           disposables.clear()
       }

       @Synchronized
       fun startRefreshingInternal() {
           // CompositeDisposable.remove disposes the previous subscription, so restarting never
           // leaves two pipelines running.
           subscriber?.let { disposables.remove(it) }
           // LATEST drops intermediate DAO lists when code generation falls behind. Only the
           // newest list matters.
           val subscriber = dataDao.observeByType(EntityType.TimeBasedOneTimePassword)
               .toFlowable(BackpressureStrategy.LATEST)
               .observeOn(schedulers.io(), false, Flowable.bufferSize())
               .map { list -> list as MutableList<TimeBasedOtpCode> }
               .filter { it.isNotEmpty() }
               .flatMap {
                   val otpTimeProviderImpl = otpTime
                   // Time is read once per list, so every code in one batch uses the same instant.
                   generateAllCodes(currentTime = otpTimeProviderImpl.currentTime(), list = it)
               }
               .doOnNext(timeBasedOtpProcessor::onNext)
               .doOnError { Logger.printStackTrace(it) }
               .let { u1d57(it) }
               .subscribe()
           this.subscriber = subscriber as LambdaSubscriber<MutableList<TimeBasedOtpCode>>
           disposables.add(subscriber)
       }
   }
