package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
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
        * Each regenerated list of codes is pushed here; the main screen's view model shows them.
        */
       internal val timeBasedOtpProcessor = PublishProcessor.create<MutableList<TimeBasedOtpCode>>()
       internal val disposables = CompositeDisposable()
       private var subscriber: LambdaSubscriber<MutableList<TimeBasedOtpCode>>? = null
       private val latestList = AtomicInteger()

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
               .retry()
               .subscribe()
           this.subscriber = subscriber as LambdaSubscriber<MutableList<TimeBasedOtpCode>>
           disposables.add(subscriber)
       }

       /**
        * The codes of [list] generated for [currentTime], then again at every start of a period
        * (the shortest period of the list), each time for the time of that moment.
        */
       private fun generateAllCodes(currentTime: Long, list: MutableList<TimeBasedOtpCode>): Flowable<MutableList<TimeBasedOtpCode>> =
           generateAllCodes(currentTime, list, latestList.incrementAndGet())

       /** [run] numbers the list: once a newer list has come, this one's codes are no longer generated. */
       private fun generateAllCodes(currentTime: Long, list: MutableList<TimeBasedOtpCode>, run: Int): Flowable<MutableList<TimeBasedOtpCode>> {
           val store = Database.getInstance().timeBasedOtpStore
           val synchronized = otpTime.isSynchronized()
           // A code the store no longer finds is left out of the batch.
           val codes: MutableList<TimeBasedOtpCode> = list.mapNotNullTo(ArrayList()) { code ->
               try {
                   store.getTimeBasedCode(code.guid, currentTime)
               } catch (e: DbErrorException) {
                   null
               }?.also { it.isActive = synchronized }
           }
           val periodMillis = list.minOf { it.periodInSeconds } * 1000L
           val untilNextPeriod = periodMillis - currentTime % periodMillis
           return Flowable.just(codes).concatWith(
               Flowable.timer(untilNextPeriod, TimeUnit.MILLISECONDS, schedulers.io())
                   .flatMap { if (run == latestList.get()) generateAllCodes(otpTime.currentTime(), list, run) else Flowable.empty() }
           )
       }
   }
