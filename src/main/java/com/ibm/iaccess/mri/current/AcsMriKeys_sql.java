/*
 * Generates 220 message keys through AcsMriHelper.generateKey, one for each public static final
 * field in declaration order. It then registers the AcsmResource_sql bundle with AcsMriHelper from
 * the static block at the end of the class. Nothing is stored per instance. The first read of any
 * key, the first call to registerBundle or the first construction triggers class initialization.
 * That initialization runs all 220 generateKey calls in sequence and then the single static
 * registration. Callers only read the resulting String fields, so correct key values depend
 * entirely on that initialization completing without an exception.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_sql;

/**
 * The AcsMriKeys_sql represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_sql
{
    /**
     * Registers the AcsmResource_sql bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The class literal makes the compiler check that AcsmResource_sql exists and supplies its
        // fully qualified name. If code outside calls this before the class is initialized, the
        // JVM first runs the static block, which registers the bundle, and then runs this body,
        // which registers it again. How AcsMriHelper treats the repeat is up to AcsMriHelper.
        AcsMriHelper.registerBundle(AcsmResource_sql.class.getName());
    }

    /**
     * Every member is static; an instance holds nothing, and constructing one matters only in that
     * it triggers class initialization if that has not yet happened.
     */
    public AcsMriKeys_sql()
    {
    }

    /**
     * First of 220 initializers. Tracing a first read of COLUMN_NAME: initialization starts, this
     * call runs, the remaining 219 calls follow top to bottom, registerBundle runs, and only then
     * is the value returned.
     */
    public static final String COLUMN_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_SYSTEM_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_STATUS = AcsMriHelper.generateKey();
    public static final String COLUMN_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE = AcsMriHelper.generateKey();
    public static final String COLUMN_CREATED_BY = AcsMriHelper.generateKey();
    public static final String COLUMN_DATE_CREATED = AcsMriHelper.generateKey();
    public static final String COLUMN_METRIC = AcsMriHelper.generateKey();
    public static final String COLUMN_VALUE = AcsMriHelper.generateKey();
    public static final String COLUMN_REPORTS = AcsMriHelper.generateKey();
    /**
     * Because the initializer is a method call, this is not a constant variable. It cannot appear
     * as a switch case label or an annotation element value, and other classes fetch it at runtime
     * instead of copying it in.
     */
    public static final String COLUMN_SPECIAL_REGISTERS = AcsMriHelper.generateKey();
    public static final String COLUMN_DIFFERENCE = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNER = AcsMriHelper.generateKey();
    public static final String COLUMN_TEXT = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_ALTERED = AcsMriHelper.generateKey();
    public static final String COLUMN_DEFINER = AcsMriHelper.generateKey();
    public static final String COLUMN_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_HISTORY_VERSION = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_QUERY_STATS_USE = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_QUERY_USE = AcsMriHelper.generateKey();
    public static final String COLUMN_QUERY_STATS_USE_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_QUERY_USE_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_USED = AcsMriHelper.generateKey();
    public static final String COLUMN_DAYS_USED_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_DAYS_USED_COUNT_RESET_DATE = AcsMriHelper.generateKey();
    /**
     * generateKey receives no argument, so neither the field name nor any text reaches it.
     * Whatever value the field holds is decided entirely inside AcsMriHelper at the moment of this
     * call.
     */
    public static final String COLUMN_PARTITIONS = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_CHANGED = AcsMriHelper.generateKey();
    public static final String COLUMN_SIZE = AcsMriHelper.generateKey();
    public static final String COLUMN_ROW_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_DELETED_ROW_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_KEY_COLUMNS = AcsMriHelper.generateKey();
    public static final String COLUMN_KEY_COLUMN_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX_OWNER = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX_PARTITION = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX_SYSTEM_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX_TEXT = AcsMriHelper.generateKey();
    public static final String COLUMN_OWNING_INDEX_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_MAXIMUM_SIZE = AcsMriHelper.generateKey();
    public static final String COLUMN_SPECIFIC_NAME = AcsMriHelper.generateKey();
    /**
     * Being final, the field is assigned once, during class initialization, and cannot be
     * reassigned afterwards; any different value must come from a change to AcsMriHelper or to
     * this initializer.
     */
    public static final String COLUMN_TOTAL_PARAMETERS = AcsMriHelper.generateKey();
    public static final String COLUMN_INPUT_PARAMETERS = AcsMriHelper.generateKey();
    public static final String COLUMN_OUTPUT_PARAMETERS = AcsMriHelper.generateKey();
    public static final String COLUMN_INPUT_OUTPUT_PARAMETERS = AcsMriHelper.generateKey();
    public static final String COLUMN_FENCED = AcsMriHelper.generateKey();
    public static final String COLUMN_RETURNS = AcsMriHelper.generateKey();
    public static final String COLUMN_SECURE = AcsMriHelper.generateKey();
    public static final String COLUMN_PROGRAM_LANGUAGE = AcsMriHelper.generateKey();
    public static final String COLUMN_STATE = AcsMriHelper.generateKey();
    public static final String COLUMN_CHECK_PENDING = AcsMriHelper.generateKey();
    public static final String COLUMN_REFERENCED_OBJECT = AcsMriHelper.generateKey();
    public static final String COLUMN_PARTITION = AcsMriHelper.generateKey();
    public static final String COLUMN_COLUMN_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_MAXIMUM_ASSIGNED_VALUE = AcsMriHelper.generateKey();
    public static final String COLUMN_DATA_TYPE = AcsMriHelper.generateKey();
    /**
     * An initializer at this point cannot use a field declared lower down by its simple name,
     * because that is an illegal forward reference. A qualified reference compiles but reads null,
     * since the later field has not been assigned yet.
     */
    public static final String COLUMN_PROGRAM_LOCATION = AcsMriHelper.generateKey();
    public static final String COLUMN_DEFAULT_SQL_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_SOURCE_DATA_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_OR_VIEW = AcsMriHelper.generateKey();
    public static final String COLUMN_FIRING_ORDER = AcsMriHelper.generateKey();
    public static final String COLUMN_EVENT = AcsMriHelper.generateKey();
    public static final String COLUMN_WHEN = AcsMriHelper.generateKey();
    public static final String COLUMN_OPERATIVE = AcsMriHelper.generateKey();
    public static final String COLUMN_INDEX_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_LANGUAGE = AcsMriHelper.generateKey();
    public static final String COLUMN_ATTRIBUTE = AcsMriHelper.generateKey();
    public static final String COLUMN_DETAIL = AcsMriHelper.generateKey();
    public static final String COLUMN_FORMAT = AcsMriHelper.generateKey();
    public static final String COLUMN_SERVER_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_UPDATE_MINIMUM = AcsMriHelper.generateKey();
    /**
     * Removing a key breaks any class compiled against it with NoSuchFieldError when that class
     * links to the field, because the value is not inlined at the use site.
     */
    public static final String COLUMN_UPDATE_MODE = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_UPDATED = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_UPDATE_STATUS = AcsMriHelper.generateKey();
    public static final String COLUMN_COLLECTION_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_STAGING_TABLE_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_PARTITION_KEY_CLAUSE = AcsMriHelper.generateKey();
    public static final String COLUMN_SYSTEM_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REFRESHED = AcsMriHelper.generateKey();
    public static final String COLUMN_MAINTENANCE = AcsMriHelper.generateKey();
    public static final String COLUMN_INITIAL_DATA = AcsMriHelper.generateKey();
    public static final String COLUMN_REFRESH_MODE = AcsMriHelper.generateKey();
    public static final String COLUMN_ISOLATION_LEVEL = AcsMriHelper.generateKey();
    public static final String COLUMN_LANGUAGE_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_SQL_STATEMENT = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_SYSTEM_NAME = AcsMriHelper.generateKey();
    /**
     * The JVM guards class initialization with a lock. A thread that reads a key while another
     * thread is still initializing blocks until all 220 keys and the registration are done, then
     * sees the final values.
     */
    public static final String COLUMN_TABLE_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_SYSTEM_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_PARTITION = AcsMriHelper.generateKey();
    public static final String COLUMN_CONSTRAINED_TABLE = AcsMriHelper.generateKey();
    public static final String COLUMN_JOURNAL_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_JOURNAL_SYSTEM_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_JOURNAL_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_DATABASE = AcsMriHelper.generateKey();
    public static final String COLUMN_CREATE = AcsMriHelper.generateKey();
    public static final String COLUMN_MESSAGE_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_MESSAGE = AcsMriHelper.generateKey();
    public static final String COLUMN_SENT = AcsMriHelper.generateKey();
    public static final String COLUMN_SEVERITY = AcsMriHelper.generateKey();
    public static final String COLUMN_SECOND_LEVEL_TEXT = AcsMriHelper.generateKey();
    /**
     * Initialization runs once per class loader. If two loaders each load this class, each runs
     * its own 220 generateKey calls and its own registration.
     */
    public static final String COLUMN_FROM_USER = AcsMriHelper.generateKey();
    public static final String COLUMN_FROM_LIBRARY = AcsMriHelper.generateKey();
    public static final String COLUMN_FROM_PROGRAM = AcsMriHelper.generateKey();
    public static final String COLUMN_FROM_MODULE = AcsMriHelper.generateKey();
    public static final String COLUMN_FROM_PROCEDURE = AcsMriHelper.generateKey();
    public static final String COLUMN_FROM_INSTRUCTION = AcsMriHelper.generateKey();
    public static final String COLUMN_TO_LIBRARY = AcsMriHelper.generateKey();
    public static final String COLUMN_TO_PROGRAM = AcsMriHelper.generateKey();
    public static final String COLUMN_TO_MODULE = AcsMriHelper.generateKey();
    public static final String COLUMN_TO_PROCEDURE = AcsMriHelper.generateKey();
    public static final String COLUMN_TO_INSTRUCTION = AcsMriHelper.generateKey();
    public static final String COLUMN_ROW_NUMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_SQL_CODE = AcsMriHelper.generateKey();
    public static final String COLUMN_SUBTYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_TABLE_FOR_ADVISED_INDEX = AcsMriHelper.generateKey();
    /**
     * If a generateKey call partway down the list throws, the fields below it are never assigned
     * and the static block never runs. The first access fails with ExceptionInInitializerError and
     * later accesses fail with NoClassDefFoundError.
     */
    public static final String COLUMN_KEYS_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_LEADING_KEYS_ORDER_INDEPENDENT = AcsMriHelper.generateKey();
    public static final String COLUMN_ADVISED_INDEX_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_FIRST_ADVISED_FOR_QUERY_USE = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_ADVISED_FOR_QUERY_USE = AcsMriHelper.generateKey();
    public static final String COLUMN_TIMES_ADVISED_FOR_QUERY_USE = AcsMriHelper.generateKey();
    public static final String COLUMN_ESTIMATED_INDEX_CREATION_TIME = AcsMriHelper.generateKey();
    public static final String COLUMN_REASON_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_LOGICAL_PAGE_SIZE_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE = AcsMriHelper.generateKey();
    public static final String COLUMN_AVERAGE_OF_QUERY_ESTIMATES = AcsMriHelper.generateKey();
    public static final String COLUMN_ROWS_IN_TABLE_WHEN_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_NLSS_TABLE_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_NLSS_SCHEMA_ADVISED = AcsMriHelper.generateKey();
    public static final String COLUMN_MTI_USED = AcsMriHelper.generateKey();
    /**
     * Each field makes its own generateKey call. The code here does not compare results, so
     * nothing in this class checks that two fields receive different values.
     */
    public static final String COLUMN_MTI_CREATED = AcsMriHelper.generateKey();
    public static final String COLUMN_MTI_LAST_USED = AcsMriHelper.generateKey();
    public static final String COLUMN_MTI_USED_FOR_STATISTICS = AcsMriHelper.generateKey();
    public static final String COLUMN_MTI_LAST_USED_FOR_STATISTICS = AcsMriHelper.generateKey();
    public static final String COLUMN_EVI_DISTINCT_VALUES = AcsMriHelper.generateKey();
    public static final String COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE = AcsMriHelper.generateKey();
    public static final String COLUMN_OBJECT_DATABASE = AcsMriHelper.generateKey();
    public static final String COLUMN_OBJECT_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_OBJECT_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_OBJECT_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_ENABLED = AcsMriHelper.generateKey();
    public static final String COLUMN_ASP_GROUP = AcsMriHelper.generateKey();
    public static final String COLUMN_ASP_NUMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_PROGRAM = AcsMriHelper.generateKey();
    public static final String COLUMN_PARTITIONED = AcsMriHelper.generateKey();
    /**
     * Every initializer is the same expression, so the only thing that distinguishes this field's
     * call from its neighbours' is its position in the sequence.
     */
    public static final String COLUMN_OWNING_INDEX_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_NUMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_FUNCTION = AcsMriHelper.generateKey();
    public static final String COLUMN_UPDATE_FREQUENCY = AcsMriHelper.generateKey();
    public static final String COLUMN_ORIENTATION = AcsMriHelper.generateKey();
    public static final String COLUMN_SORT_SEQUENCE = AcsMriHelper.generateKey();
    public static final String COLUMN_SORT_SEQUENCE_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_SORT_SEQUENCE_SCHEMA = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_BUILD = AcsMriHelper.generateKey();
    public static final String COLUMN_DUPLICATE_KEY_ORDER = AcsMriHelper.generateKey();
    public static final String COLUMN_LOGICAL_PAGE_SIZE = AcsMriHelper.generateKey();
    public static final String COLUMN_SPANNING = AcsMriHelper.generateKey();
    public static final String COLUMN_KEEP_IN_MEMORY = AcsMriHelper.generateKey();
    public static final String COLUMN_VALID = AcsMriHelper.generateKey();
    public static final String COLUMN_MEDIA_PREFERENCE = AcsMriHelper.generateKey();
    /**
     * Inserting a field in the middle of the list moves every later field's call one step further
     * along the sequence, although their declarations are unchanged.
     */
    public static final String COLUMN_RANDOM_READS = AcsMriHelper.generateKey();
    public static final String COLUMN_SEQUENTIAL_READS = AcsMriHelper.generateKey();
    public static final String COLUMN_ESTIMATED_REBUILD_TIME = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REBUILD_TIME = AcsMriHelper.generateKey();
    public static final String COLUMN_CURRENT_KEY_VALUES = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REBUILD_KEY_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REBUILD_PARALLEL_DEGREE = AcsMriHelper.generateKey();
    public static final String COLUMN_CURRENT_ALLOCATED_PAGES = AcsMriHelper.generateKey();
    public static final String COLUMN_DELAYED_MAINTENANCE_KEYS = AcsMriHelper.generateKey();
    public static final String COLUMN_DERIVED_KEY = AcsMriHelper.generateKey();
    public static final String COLUMN_HELD = AcsMriHelper.generateKey();
    public static final String COLUMN_INCLUDE_EXPRESSION = AcsMriHelper.generateKey();
    public static final String COLUMN_INDEX_LOGICAL_READS = AcsMriHelper.generateKey();
    public static final String COLUMN_MAXIMUM_KEY_LENGTH = AcsMriHelper.generateKey();
    public static final String COLUMN_OVERFLOW_VALUES = AcsMriHelper.generateKey();
    /**
     * A field declared here is readable by any code once initialization finishes. During
     * initialization, only code run by the initializing thread could observe the fields that are
     * still unassigned.
     */
    public static final String COLUMN_RECOVERY = AcsMriHelper.generateKey();
    public static final String COLUMN_SPARSE = AcsMriHelper.generateKey();
    public static final String COLUMN_UNIQUE_PARTIAL_KEY_VALUES = AcsMriHelper.generateKey();
    public static final String COLUMN_WHERE_CLAUSE = AcsMriHelper.generateKey();
    public static final String COLUMN_WHERE_CLAUSE_HAS_UDF = AcsMriHelper.generateKey();
    public static final String COLUMN_DECOMPOSITION = AcsMriHelper.generateKey();
    public static final String COLUMN_TARGET_NAMESPACE = AcsMriHelper.generateKey();
    public static final String COLUMN_SCHEMA_LOCATION = AcsMriHelper.generateKey();
    public static final String COLUMN_UNIQUE = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_INVALIDATION = AcsMriHelper.generateKey();
    public static final String COLUMN_REBUILD_START_TIME = AcsMriHelper.generateKey();
    public static final String COLUMN_REBUILD_PRIORITY = AcsMriHelper.generateKey();
    public static final String COLUMN_REBUILD_REASON = AcsMriHelper.generateKey();
    public static final String COLUMN_REBUILD_REASON_SUBTYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_INVALIDATION_REASON = AcsMriHelper.generateKey();
    /**
     * Reading this field from a class that has not yet touched AcsMriKeys_sql costs the full
     * initialization: all 220 calls plus registration, not just this one call.
     */
    public static final String COLUMN_INVALIDATION_REASON_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_PARALLEL_DEGREE = AcsMriHelper.generateKey();
    public static final String COLUMN_ELAPSED_REBUILD_TIME = AcsMriHelper.generateKey();
    public static final String COLUMN_PRIMARY_ASP_NUMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REBUILD_NUMBER_KEYS = AcsMriHelper.generateKey();
    public static final String COLUMN_LAST_REBUILD_NUMBER_TASKS = AcsMriHelper.generateKey();
    public static final String COLUMN_ROW = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_STATUS = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_REQUEST_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_JOB_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_JOB_USER = AcsMriHelper.generateKey();
    public static final String COLUMN_JOB_NUMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_THREAD = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_SPACE = AcsMriHelper.generateKey();
    public static final String COLUMN_SCOPE = AcsMriHelper.generateKey();
    /**
     * Keys added to this list should stay above the static block, like every field here, so that
     * they exist before registerBundle runs.
     */
    public static final String COLUMN_MEMBER = AcsMriHelper.generateKey();
    public static final String COLUMN_MEMBER_LOCK_TYPE = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_STATE = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_COUNT = AcsMriHelper.generateKey();
    public static final String COLUMN_PROGRAM_LIBRARY = AcsMriHelper.generateKey();
    public static final String COLUMN_PROGRAM_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_MODULE_LIBRARY = AcsMriHelper.generateKey();
    public static final String COLUMN_MODULE_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_PROCEDURE_NAME = AcsMriHelper.generateKey();
    public static final String COLUMN_STATEMENT_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_INSTRUCTION = AcsMriHelper.generateKey();
    public static final String COLUMN_USAGE = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_SPACE_ID = AcsMriHelper.generateKey();
    public static final String COLUMN_LOCK_SPACE_HANDLE = AcsMriHelper.generateKey();
    /**
     * Last initializer, and the class's 220th generateKey call. Once it returns, every key is
     * assigned and control passes to the static block.
     */
    public static final String COLUMN_HEURISTIC_OPERATION = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Registration follows the 220 key calls. If it throws, the class fails initialization
        // with ExceptionInInitializerError despite all keys being set, and later uses fail with
        // NoClassDefFoundError.
        registerBundle();
    }
}
