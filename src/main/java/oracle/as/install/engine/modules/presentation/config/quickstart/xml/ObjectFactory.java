/*
 * JAXB registry offering a no-argument factory method for each bound type in the package, each
 * returning a fresh instance. Each method only calls the constructor and shares no state, so every
 * call yields an independent, unpopulated object whose lists are still unset until their getters
 * run.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public Condition createCondition() {
        return new Condition();
    }

    public ConditionClass createConditionClass() {
        return new ConditionClass();
    }

    public FormattedText createFormattedText() {
        return new FormattedText();
    }

    public MutuallyExclusiveTaskList createMutuallyExclusiveTaskList() {
        return new MutuallyExclusiveTaskList();
    }

    public SimpleTaskList createSimpleTaskList() {
        return new SimpleTaskList();
    }

    public Task createTask() {
        return new Task();
    }

    public ConditionExpression createConditionExpression() {
        return new ConditionExpression();
    }

    public Command createCommand() {
        return new Command();
    }

    public Platform createPlatform() {
        return new Platform();
    }

    public QuickStart createQuickStart() {
        return new QuickStart();
    }

    public FormattedTextList createFormattedTextList() {
        return new FormattedTextList();
    }

}
