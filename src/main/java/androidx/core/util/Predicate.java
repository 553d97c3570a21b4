package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

/**
 * Интерфейс предиката от одного аргумента.
 *
 * @param <T> тип аргумента предиката
 */
@SuppressLint("UnknownNullness")
public interface Predicate<T> {

	/**
	 * Оценивает этот предикат для данного аргумента.
	 *
	 * @param t Ввод аргумента типа &lt;T&gt;
	 * @return {@code true}, если заданный аргумент соответствует предикату, в противном случае — {@code false}
	 */
	boolean test(T t);

	/**
	 * Возвращает композированную схему предиката, которая представляет собой короткозамкнутое логическое И этого предиката и другого.
	 *
	 * @param other Предикат, который будет объединён с этим предикатом логическим И.
	 * @return Композированный предикат - короткозамкнутое логическое И
	 * @throws NullPointerException если {@code other} равен null.
	 */
	@SuppressLint("MissingNullability")
	default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
		// Checked when the predicates are combined, so a null other fails at once rather than on
		// the first test call.
		Objects.requireNonNull(other);
		// Short-circuits: other is never evaluated when this predicate returns false.
		return (t) -> test(t) && other.test(t);
	}

	/**
	 * Возвращает предикат, который представляет собой логический обратный этому предикату
	 *
	 * @return Предикат, который представляет собой логическое НЕ этого предиката.
	 */
	@SuppressLint("MissingNullability")
	default Predicate<T> negate() {
		return (t) -> !test(t);
	}

	/**
	 * Возвращает сложный предикат, который представляет собой короткозамкнутое логическое ИЛИ этого предиката и другого.
	 *
	 * @param other Предикат, который используется с этим предикатом логического ИЛИ.
	 * @return Составной предикат - короткозамкнутое логическое ИЛИ
	 * @throws NullPointerException если {@code other} равен null.
	 */
	@SuppressLint("MissingNullability")
	default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
		Objects.requireNonNull(other);
		// other is evaluated only when this predicate returns false.
		return (t) -> test(t) || other.test(t);
	}

	/**
	 * Возвращает предикат, который проверяет равенство аргумента с {@code targetRef}, используя
	 * {@link Object#equals(Object)}, а для {@code null} — {@link Objects#isNull(Object)}.
	 *
	 * @param <T>         тип аргументов предиката
	 * @param targetRef   объект для сравнения на равенство, может быть {@code null}
	 * @return предикат, который проверяет равенство аргумента с {@code targetRef}.
	 */
	@SuppressLint("MissingNullability")
	static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
		// A null target matches only null arguments. Otherwise targetRef.equals decides, so a null
		// argument is passed to that equals method.
		return (null == targetRef)
				? Objects::isNull
				: object -> targetRef.equals(object);
	}

	/**
	 * Возвращает предикат, который является отрицанием данного предиката
	 *
	 * @param target Предикат для оценки
	 * @return предикат, который является отрицанием данного предиката
	 */
	@SuppressLint("MissingNullability")
	static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
		Objects.requireNonNull(target);
		// The cast is unchecked but holds, since a predicate over a supertype of T accepts every
		// T.
		return (Predicate<T>) target.negate();
	}
}
