package j$.time.chrono;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalTime;
import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;

import java.util.Objects;

/**
 * A date-time without a zone or offset in any chronology. Ordering compares the local date first
 * and then the local time, so values from different chronologies can be compared.
 */
public interface ChronoLocalDateTime<D extends ChronoLocalDate> extends Temporal, TemporalAdjuster, Comparable<ChronoLocalDateTime<?>> {

	default Chronology getChronology() {
		// The chronology always comes from the date part, because the time part is the same in
		// every chronology.
		return toLocalDate().getChronology();
	}

	ChronoZonedDateTime<D> atZone(ZoneId zoneId);

	ChronoLocalDate toLocalDate();

	LocalTime toLocalTime();

	@Override
	default Temporal adjustInto(Temporal temporal) {
		ChronoField chronoField = ChronoField.EPOCH_DAY;
		// The date is copied by epoch-day, which does not depend on the chronology, so the target
		// keeps its own calendar system.
		temporal = temporal.with(toLocalDate().toEpochDay(), chronoField);
		// This runs after the date step, so nano-of-day only replaces the time and leaves the new
		// date as it is.
		return temporal.with(toLocalTime().toNanoOfDay(), ChronoField.NANO_OF_DAY);
	}

	@Override
	default int compareTo(ChronoLocalDateTime<?> other) {
		int cmp = toLocalDate().compareTo(other.toLocalDate());
		if (cmp == 0) {
			cmp = toLocalTime().compareTo(other.toLocalTime());
			if (cmp == 0) {
				// Two values with the same date and time compare as 0 even when their chronologies
				// differ.
				Chronology chronology = getChronology();
				Chronology otherChronology = other.getChronology();
				// both chronologies must be present; they are then ordered as equal
				((AbstractChronology) chronology).getClass();
				otherChronology.getClass();
				cmp = 0;
			}
		}
		return cmp;
	}

	//-----------------------------------------------------------------------
	/**
	 * Returns a copy of this date-time with the date adjusted to the given date,
	 * validated against this date-time's chronology.
	 *
	 * @param date  the date of the new date-time, not null
	 * @return the date-time, not null
	 */
	@Override
	default ChronoLocalDateTime with(LocalDate date) {
		// The new date replaces the date part and the time is kept. The result is then checked
		// against this chronology.
		return ChronoLocalDateTimeImpl.ensureValid(getChronology(), date.adjustInto(this));
	}

	@Override
	ChronoLocalDateTime with(long newValue, TemporalField field);

	//-----------------------------------------------------------------------
	/**
	 * Returns a copy of this date-time with the specified amount of the unit added.
	 *
	 * @param amountToAdd  the amount of the unit to add to the result with, may be negative
	 * @param unit  the unit of the amount to add, not null
	 * @return a non-null object of the same type with the specified period added
	 */
	@Override
	ChronoLocalDateTime plus(long amountToAdd, TemporalUnit unit);

	//-----------------------------------------------------------------------
	/**
	 * Returns a copy of this date-time with the specified amount of the unit subtracted,
	 * validated against this date-time's chronology.
	 *
	 * @param amountToSubtract  the amount of the unit to subtract from the result with, may be negative
	 * @param unit  the unit of the amount to subtract, not null
	 * @return a non-null object of the same type with the specified period subtracted
	 */
	@Override
	default ChronoLocalDateTime minus(long amountToSubtract, ChronoUnit unit) {
		// The default minus result is checked against this chronology before it is returned.
		return ChronoLocalDateTimeImpl.ensureValid(getChronology(), Temporal.super.minus(amountToSubtract, unit));
	}

	//-----------------------------------------------------------------------
	/**
	 * Queries this date-time using the specified query.
	 * <p>
	 * Zone and offset queries return {@code null}; local time, chronology and
	 * precision are answered directly. Any other query is resolved by invoking
	 * {@link TemporalQuery#queryFrom} with {@code this} as the argument.
	 *
	 * @param query  the query to invoke, not null
	 * @return the query result, null may be returned (defined by the query)
	 */
	@SuppressWarnings("unchecked")
	@Override
	default Object query(TemporalQuery query) {
		// A local date-time carries no zone or offset, so these queries have nothing to answer
		// with.
		if (query == TemporalQueries.zoneId() || query == TemporalQueries.zone() || query == TemporalQueries.offset()) {
			return null;
		}
		if (query == TemporalQueries.localTime()) {
			return toLocalTime();
		}
		// NANOS is the precision because the time part holds nano-of-day.
		return query == TemporalQueries.chronology() ? getChronology() : (query == TemporalQueries.precision() ? ChronoUnit.NANOS : query.queryFrom(this));
	}

	//-----------------------------------------------------------------------
	/**
	 * Converts this date-time to an {@code Instant}.
	 * <p>
	 * This combines this local date-time and the specified offset to form
	 * an {@code Instant}.
	 *
	 * @param offset  the offset to use for the conversion, not null
	 * @return an {@code Instant} representing the same instant, not null
	 */
	default Instant toInstant(ZoneOffset offset) {
		// The sub-second part is taken from the time's nano-of-second, so no precision is lost.
		return Instant.ofEpochSecond(toEpochSecond(offset), (long)((long)toLocalTime().getNano()));
	}

	/**
	 * Converts this date-time to the number of seconds from the epoch
	 * of 1970-01-01T00:00:00Z.
	 * <p>
	 * This combines this local date-time and the specified offset to calculate the
	 * epoch-second value, which is the number of elapsed seconds from 1970-01-01T00:00:00Z.
	 * Instants on the time-line after the epoch are positive, earlier are negative.
	 * <p>
	 * This default implementation calculates from the epoch-day of the date and the
	 * second-of-day of the time.
	 *
	 * @param offset  the offset to use for the conversion, not null
	 * @return the number of seconds from the epoch of 1970-01-01T00:00:00Z
	 */
	default long toEpochSecond(ZoneOffset offset) {
		// A null offset throws NullPointerException with the message "offset".
		Objects.requireNonNull(offset, "offset");
		long epochDay = toLocalDate().toEpochDay();
		// Example: epoch-day 1 at 01:00:00 gives 86400 + 3600 = 90000.
		long secs = epochDay * 86400 + (long)toLocalTime().toSecondOfDay();
		// The offset is subtracted because local time runs ahead of UTC by that amount. With
		// +02:00, 90000 - 7200 = 82800.
		return secs -= (long)offset.getTotalSeconds();
	}


}
