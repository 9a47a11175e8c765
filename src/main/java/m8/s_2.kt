/*
 * Holds one shared FunctionReferenceImpl for createSchedulers in a, with its arity, owner t_2,
 * name and JVM signature. Invoking it creates an o8.c_2 from the context, database and
 * configuration, enables SystemJobService and logs. It then returns that object first and, second,
 * an n8.c_2 built over the configuration, trackers, processor and an ln.b_2 of the processor and
 * executor.
 */
package m8

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to createSchedulers. It builds the job scheduler, enables
 * [SystemJobService] and returns both schedulers.
 */
class s_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<f_2> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<f_2> {
        val jobScheduler = o8.c_2(context, database, configuration)
        // The service is enabled before the list is built, so it is already on when the caller
        // receives the schedulers.
        u8.i_2.a(context, SystemJobService::class.java, true)
        l8.a0_2.e().a(h_2.a, "Created SystemJobScheduler and enabled SystemJobService")
        return listOf<f_2>(
            jobScheduler,
            n8.c_2(context, configuration, trackers, processor, ln.b_2(processor, taskExecutor), taskExecutor)
        )
    }

    companion object {
        @JvmField
        val a = s_2(
            6,
            t_2::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
