package unnamed;


import java.util.function.Consumer;

/**
 * Sends one result to a listener. The group title is looked up when accept runs, so it reflects
 * the groups at that moment.
 */
public final class ResultConsumer implements Consumer {
    public final GroupCheckRunner runner;
    public final int groupIndex;
    public final int position;
    public final DiagnosticResult result;

    public ResultConsumer(GroupCheckRunner runner, int groupIndex, int position, DiagnosticResult result) {
        this.runner = runner;
        this.groupIndex = groupIndex;
        this.position = position;
        this.result = result;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        ((CheckerListener) obj).onItem(this.runner.diagnosticList.getGroupTitle(this.groupIndex), this.position, this.result.name, this.result.key);
    }
}
